/*
 * Drives the plugin the way JEI would. It boots once, registers categories and recipes, and keeps
 * the category and recipe list for every test. Recipes are laid out through setRecipe and
 * createRecipeExtras, then checked for slot names and positions, arrow position, ingredients,
 * drawn sprites and tooltips. The last test checks that FluidInteractionRecipes caches its list
 * until the JEI runtime is gone.
 */
package cy.jdkdigital.jeistuff.jei;

import static org.junit.jupiter.api.Assertions.*;

import cy.jdkdigital.jeistuff.recipe.*;
import java.util.*;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.registration.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;
import standin.Host;

class FluidInteractionCategoryTest {
	private static FluidInteractionCategory category;
	private static List<RecipeHolder<FluidInteractionRecipe>> recipes;
	/**
	 * Slots pile up in the builder across layOut calls, which lets the tooltip test index several
	 * recipes' slots together.
	 */
	private final IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
	private final IRecipeExtrasBuilder extras = new IRecipeExtrasBuilder();

	@BeforeAll
	static void registerWithJei() {
		Host.boot();
		IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
		Host.plugin.registerCategories(categories);
		IRecipeRegistration registration = new IRecipeRegistration();
		Host.plugin.registerRecipes(registration);
		category = (FluidInteractionCategory) categories.categories.getFirst();
		recipes = registration.get(FluidInteractionCategory.TYPE);
	}

	private String layOut(RecipeHolder<FluidInteractionRecipe> recipe) {
		category.setRecipe(layout, recipe, null);
		category.createRecipeExtras(extras, recipe, null);
		// Gives each slot as "name x y, " in the order it was added, then the arrow position.
		return layout.slots.stream().map(slot -> slot.name + " " + slot.x + " " + slot.y + ", ").reduce("", String::concat) + "arrow " + extras.arrowX + " " + extras.arrowY;
	}

	private String layOut(boolean alone) {
		// alone gives an air neighbour with any source off. Otherwise the neighbour is lava and
		// any source is on.
		return layOut(new RecipeHolder<>(ResourceLocation.parse("jeistuff:test"), new FluidInteractionRecipe(Blocks.LAVA.defaultBlockState(), (alone ? Blocks.AIR : Blocks.LAVA).defaultBlockState(), Optional.empty(), Blocks.STONE.defaultBlockState(), false, false, !alone)));
	}

	private List<String> tooltip(int slot) {
		return Host.tooltip(layout.slots.get(slot));
	}

	@Test
	void showsTheVanillaInteractionsAsCubes() {
		// Recipe ids come from the result block's id and the recipe's index.
		assertEquals("[jeistuff:fluid_interaction/minecraft_obsidian_0, jeistuff:fluid_interaction/minecraft_cobblestone_1, jeistuff:fluid_interaction/minecraft_basalt_2]", recipes.toString());
		// The basalt recipe adds a below slot under the source at 4, 46.
		assertEquals("source 4 18, neighbour 32 18, below 4 46, result 94 18, arrow 66 23", layOut(recipes.get(2)));
		// The invisible slot holds a lava bucket.
		assertEquals("[1 minecraft:lava_bucket]", layout.invisible.getFirst().ingredients.toString());
		// A lava source is drawn with its still sprite.
		assertTrue(Host.draw(layout.slots.getFirst()).getFirst().startsWith("minecraft:block/lava_still "));
	}

	@Test
	void aSourceAloneHasNoNeighbourCube() {
		// With an air neighbour the neighbour cube is gone, and the result and arrow shift left by
		// 28 (94 to 66, 66 to 38).
		assertEquals("source 4 18, result 66 18, arrow 38 23", layOut(true));
		assertEquals(List.of("block.minecraft.lava", "Source", "Reacts on its own"), tooltip(0));
	}

	@Test
	void anAnySourceCubeShowsEverySourceButTheNeighboursAndFollowsTheOneShown() {
		layOut(false);
		// Any source lists every source fluid except the lava neighbour, so water shows first at
		// 1000.
		assertEquals("[1000 minecraft:water]", layout.slots.getFirst().ingredients.toString());
		// The sprite follows the fluid being shown, not the recipe's lava source.
		assertTrue(Host.draw(layout.slots.getFirst()).getFirst().startsWith("minecraft:block/water_still "));
		assertEquals(List.of("block.minecraft.water", "Any source fluid"), tooltip(0));
	}

	@Test
	void fluidTooltipsTellTheLevelAndWhatIsUnderneath() {
		recipes.forEach(this::layOut);
		// Slots 0 to 2 are obsidian's, 3 to 5 cobblestone's, 6 to 9 basalt's.
		assertEquals(List.of("block.minecraft.lava", "Source", "block.minecraft.water", "Source or flowing", "block.minecraft.lava", "Flowing", "block.minecraft.soul_soil", "Underneath"),
				List.of(tooltip(0), tooltip(1), tooltip(3), tooltip(8)).stream().flatMap(List::stream).toList());
	}

	@Test
	void recipesAreCachedUntilTheWorldIsLeft() {
		var overworld = Minecraft.getInstance().getSingleplayerServer().overworld();
		var cached = FluidInteractionRecipes.getAllFluidInteractionRecipes(overworld);
		// A null level returns the same cached list instead of building a new one.
		assertSame(cached, FluidInteractionRecipes.getAllFluidInteractionRecipes(overworld));
		assertSame(cached, FluidInteractionRecipes.getAllFluidInteractionRecipes(null));
		Host.plugin.onRuntimeUnavailable();
		// onRuntimeUnavailable drops the cache, so the same level now gets a new list.
		assertNotSame(cached, FluidInteractionRecipes.getAllFluidInteractionRecipes(overworld));
	}
}
