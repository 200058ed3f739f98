// Minecraft stand-in.
package net.minecraft.world.level.material;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.fluids.*;
public final class Fluids {
	/**
	 * Textures and tint sit on FluidType here; NeoForge gives them through client extensions
	 * registered separately.
	 */
	private static final FluidType WATER_TYPE = type("water", 0xFF3F76E4);
	private static final FluidType LAVA_TYPE = type("lava", 0xFFFFFFFF);
	public static final Fluid EMPTY = register("empty", new Fluid(new FluidType(null, null, 0)));
	public static final FlowingFluid WATER = register("water", new FlowingFluid(WATER_TYPE, "water", true));
	public static final FlowingFluid FLOWING_WATER = register("flowing_water", new FlowingFluid(WATER_TYPE, "water", false));
	public static final FlowingFluid LAVA = register("lava", new FlowingFluid(LAVA_TYPE, "lava", true));
	public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new FlowingFluid(LAVA_TYPE, "lava", false));
	private static FluidType type(String name, int tint) {
		return new FluidType(ResourceLocation.parse("block/" + name + "_still"), ResourceLocation.parse("block/" + name + "_flow"), tint);
	}
	private static <T extends Fluid> T register(String name, T fluid) {
		return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.parse(name), fluid);
	}
}
