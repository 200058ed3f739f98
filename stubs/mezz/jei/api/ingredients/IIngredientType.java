// JEI stand-in.
package mezz.jei.api.ingredients;
public final class IIngredientType<T> {}
