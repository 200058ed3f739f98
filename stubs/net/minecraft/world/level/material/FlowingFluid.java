// Minecraft stand-in.
package net.minecraft.world.level.material;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.fluids.*;
public class FlowingFluid extends Fluid {
	public static final IntegerProperty LEVEL = new IntegerProperty("level", 1, 8);
	private final String name;
	private final boolean source;
	FlowingFluid(FluidType type, String name, boolean source) {
		super(type);
		this.name = name;
		this.source = source;
	}
	public Fluid getSource() { return BuiltInRegistries.FLUID.get(ResourceLocation.parse(name)); }
	public Fluid getFlowing() { return BuiltInRegistries.FLUID.get(ResourceLocation.parse("flowing_" + name)); }
	public FluidState defaultFluidState() { return new FluidState(this, 8); }
	public boolean isSource(FluidState state) { return source; }
	public Item getBucket() { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(name + "_bucket")); }
	BlockState createLegacyBlock(FluidState state) {
		BlockState block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(name)).defaultBlockState();
		return block.setValue(LiquidBlock.LEVEL, source ? 0 : 8 - state.getAmount());
	}
}
