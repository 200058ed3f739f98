// JEI stand-in; records a slot.
package mezz.jei.api.gui.builder;
import java.util.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.*;
/**
 * A class that only records each call here; in JEI it is an interface.
 */
public final class IRecipeSlotBuilder {
	public final RecipeIngredientRole role;
	public final int x;
	public final int y;
	public final List<Object> ingredients = new ArrayList<>();
	public String name;
	public IIngredientRenderer<Object> renderer;
	IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y) {
		this.role = role;
		this.x = x;
		this.y = y;
	}
	public IRecipeSlotBuilder setSlotName(String slotName) {
		name = slotName;
		return this;
	}
	public IRecipeSlotBuilder addItemStack(ItemStack stack) {
		ingredients.add(stack);
		return this;
	}
	public IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks) {
		ingredients.addAll(stacks);
		return this;
	}
	public IRecipeSlotBuilder addFluidStack(Fluid fluid, long amount) {
		ingredients.add(new FluidStack(fluid, (int) amount));
		return this;
	}
	public <T> IRecipeSlotBuilder setCustomRenderer(IIngredientType<T> type, IIngredientRenderer<T> ingredientRenderer) {
		renderer = (IIngredientRenderer<Object>) ingredientRenderer;
		return this;
	}
}
