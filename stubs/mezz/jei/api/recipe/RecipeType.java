// JEI stand-in.
package mezz.jei.api.recipe;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
public record RecipeType<T>(ResourceLocation uid) {
	public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) { return new RecipeType<>(uid); }
}
