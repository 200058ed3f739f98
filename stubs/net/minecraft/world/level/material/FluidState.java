// Minecraft stand-in.
package net.minecraft.world.level.material;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.fluids.*;
public record FluidState(Fluid getType, int getAmount) {
	public boolean isEmpty() { return getType == Fluids.EMPTY; }
	public boolean isSource() { return getType.isSource(this); }
	public FluidType getFluidType() { return getType.getFluidType(); }
	public BlockState createLegacyBlock() { return getType.createLegacyBlock(this); }
	/**
	 * hasProperty and setValue ignore the property passed, unlike Minecraft.
	 */
	public boolean hasProperty(IntegerProperty property) { return !isEmpty() && !isSource(); }
	public FluidState setValue(IntegerProperty property, Integer value) { return new FluidState(getType, value); }
}
