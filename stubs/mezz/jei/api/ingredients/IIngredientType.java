// Stand-in for JEI's IIngredientType.
package mezz.jei.api.ingredients;
public final class IIngredientType<T> {}
