// JEI stand-in.
package mezz.jei.api.recipe.category;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.widgets.*;
import mezz.jei.api.recipe.*;
import net.minecraft.network.chat.*;
public abstract class AbstractRecipeCategory<T> {
	private final RecipeType<T> recipeType;
	private final Component title;
	/**
	 * Icon, width and height are dropped here; JEI keeps them.
	 */
	protected AbstractRecipeCategory(RecipeType<T> recipeType, Component title, Object icon, int width, int height) {
		this.recipeType = recipeType;
		this.title = title;
	}
	public RecipeType<T> getRecipeType() { return recipeType; }
	public Component getTitle() { return title; }
	public abstract void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
	public void createRecipeExtras(IRecipeExtrasBuilder builder, T recipe, IFocusGroup focuses) {}
}
