// JEI stand-in; records the recipes added.
package mezz.jei.api.registration;
import java.util.*;
import mezz.jei.api.recipe.*;
public final class IRecipeRegistration {
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type, key -> new ArrayList<>()).addAll(added); }
	/**
	 * Not part of JEI; reads back what was added.
	 */
	public <T> List<T> get(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }
}
