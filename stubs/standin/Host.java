// Stand-in for the game and its loaders (FML, JEI): boots the mod, then shows its JEI categories.
package standin;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.widgets.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.locale.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
public final class Host {
	public static Object mod;
	public static IModPlugin plugin;
	public static synchronized void boot() {
		if (mod != null) return;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Path toml = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI());
			Map<String, String> keys = new HashMap<>();
			Matcher entry = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(Files.readString(toml));
			while (entry.find()) keys.putIfAbsent(entry.group(1), entry.group(2));
			Mixins.apply(loader, keys.get("config"));
			// Marks these mods loaded whether present or not, unlike FML, which lists only mods
			// found.
			Stream.of(keys.get("modId"), "immersiveengineering", "apotheosis", "supplementaries", "cobblemon", "repurposed_structures").forEach(ModList.get()::add);
			Language.getInstance().load(loader.getResourceAsStream("assets/" + keys.get("modId") + "/lang/en_us.json"));
			Items.AIR.asItem(); // fills the item registry, and the block and fluid ones before it, as the game's bootstrap does
			List<Runnable> registration = new ArrayList<>();
			try (Stream<Path> files = Files.walk(toml.getParent().getParent())) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
					ClassNode node = new ClassNode();
					new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
					for (AnnotationNode annotation : Stream.ofNullable(node.visibleAnnotations).flatMap(List::stream).toList()) {
						if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
							mod = Class.forName(Type.getObjectType(node.name).getClassName(), true, loader).getConstructor(IEventBus.class).newInstance((IEventBus) registration::add);
						} else if (annotation.desc.equals(Type.getDescriptor(JeiPlugin.class))) {
							plugin = (IModPlugin) Class.forName(Type.getObjectType(node.name).getClassName(), true, loader).getConstructor().newInstance();
						}
					}
				}
			}
			registration.forEach(Runnable::run);
			Minecraft minecraft = Minecraft.getInstance();
			minecraft.singleplayerServer = new MinecraftServer();
			minecraft.level = minecraft.singleplayerServer.overworld();
			minecraft.player = new Player();
		} catch (Exception e) {
			throw new IllegalStateException("The mod cannot be loaded", e);
		}
	}
	public static void main(String[] args) {
		boot();
		IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
		plugin.registerCategories(categories);
		IRecipeRegistration recipes = new IRecipeRegistration();
		plugin.registerRecipes(recipes);
		categories.categories.forEach(category -> show(category, recipes));
		plugin.onRuntimeUnavailable();
	}
	private static <T> void show(AbstractRecipeCategory<T> category, IRecipeRegistration recipes) {
		System.out.println("== " + category.getTitle().getString());
		for (T recipe : recipes.get(category.getRecipeType())) {
			IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
			IRecipeExtrasBuilder extras = new IRecipeExtrasBuilder();
			// JEI passes a focus group here, never null.
			category.setRecipe(layout, recipe, null);
			category.createRecipeExtras(extras, recipe, null);
			System.out.println(recipe);
			for (IRecipeSlotBuilder slot : layout.slots) {
				System.out.printf("  %s %s at (%d, %d): %s%n    drew %s%n    tooltip %s%n", slot.role, slot.name, slot.x, slot.y, slot.ingredients, draw(slot), tooltip(slot));
			}
			layout.invisible.forEach(slot -> System.out.printf("  invisible %s: %s%n", slot.role, slot.ingredients));
			System.out.printf("  arrow at (%d, %d)%n", extras.arrowX, extras.arrowY);
		}
	}
	public static List<String> draw(IRecipeSlotBuilder slot) {
		GuiGraphics graphics = new GuiGraphics();
		graphics.pose().translate(slot.x, slot.y, 0);
		slot.renderer.render(graphics, slot.ingredients.getFirst());
		return graphics.bufferSource();
	}
	public static List<String> tooltip(IRecipeSlotBuilder slot) {
		return slot.renderer.getTooltip(slot.ingredients.getFirst(), TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}
}
