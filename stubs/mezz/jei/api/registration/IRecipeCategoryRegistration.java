// JEI stand-in; records the categories added.
package mezz.jei.api.registration;
import java.util.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.*;
/**
 * A recording class here; an interface in JEI.
 */
public final class IRecipeCategoryRegistration {
	public final List<AbstractRecipeCategory<?>> categories = new ArrayList<>();
	public IJeiHelpers getJeiHelpers() { return new IJeiHelpers(); }
	public void addRecipeCategories(AbstractRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
}
