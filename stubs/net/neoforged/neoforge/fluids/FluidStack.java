// NeoForge stand-in.
package net.neoforged.neoforge.fluids;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.material.*;
public record FluidStack(Fluid getFluid, int getAmount) {
	public boolean isEmpty() { return getFluid == Fluids.EMPTY || getAmount <= 0; }
	public String toString() { return getAmount + " " + BuiltInRegistries.FLUID.getKey(getFluid); }
}
