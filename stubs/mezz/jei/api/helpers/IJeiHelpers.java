// JEI stand-in, serving as its own GUI helper.
package mezz.jei.api.helpers;
import mezz.jei.api.ingredients.*;
public final class IJeiHelpers {
	public IJeiHelpers getGuiHelper() { return this; }
	/**
	 * Returns the ingredient itself, not a JEI drawable.
	 */
	public <V> V createDrawableIngredient(IIngredientType<V> type, V ingredient) { return ingredient; }
}
