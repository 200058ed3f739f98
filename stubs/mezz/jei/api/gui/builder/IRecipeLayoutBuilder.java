// JEI stand-in; records the slots laid out.
package mezz.jei.api.gui.builder;
import java.util.*;
import mezz.jei.api.recipe.*;
/**
 * A recording class here; in JEI it is an interface.
 */
public final class IRecipeLayoutBuilder {
	public final List<IRecipeSlotBuilder> slots = new ArrayList<>();
	public final List<IRecipeSlotBuilder> invisible = new ArrayList<>();
	public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
		IRecipeSlotBuilder slot = new IRecipeSlotBuilder(role, x, y);
		slots.add(slot);
		return slot;
	}
	public IRecipeSlotBuilder addInvisibleIngredients(RecipeIngredientRole role) {
		IRecipeSlotBuilder slot = new IRecipeSlotBuilder(role, 0, 0);
		invisible.add(slot);
		return slot;
	}
}
