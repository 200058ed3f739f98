// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public class LiquidBlock extends Block {
	public static final IntegerProperty LEVEL = new IntegerProperty("level", 0, 15);
	private final FlowingFluid fluid;
	public LiquidBlock(FlowingFluid fluid) {
		super(LEVEL);
		this.fluid = fluid;
	}
	public FluidState getFluidState(BlockState state) {
		int level = state.getValue(LEVEL);
		return level == 0 ? fluid.defaultFluidState() : fluid.getFlowing().defaultFluidState().setValue(FlowingFluid.LEVEL, level < 8 ? 8 - level : 8);
	}
}
