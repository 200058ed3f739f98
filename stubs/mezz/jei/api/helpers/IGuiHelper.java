// Stand-in for JEI's IGuiHelper.
package mezz.jei.api.helpers;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.*;
public final class IGuiHelper {
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new IDrawable(ingredient); }
}
