// Minecraft stand-in.
package net.minecraft.world.level.material;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.fluids.*;
public class Fluid {
	private final FluidType type;
	Fluid(FluidType type) { this.type = type; }
	public FluidType getFluidType() { return type; }
	public FluidState defaultFluidState() { return new FluidState(this, 0); }
	public boolean isSource(FluidState state) { return false; }
	public Item getBucket() { return Items.AIR; }
	BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
}
