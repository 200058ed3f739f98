// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
public interface IClientFluidTypeExtensions {
	/**
	 * Returns the FluidType itself here.
	 */
	static IClientFluidTypeExtensions of(Fluid fluid) { return fluid.getFluidType(); }
	ResourceLocation getStillTexture();
	ResourceLocation getFlowingTexture();
	int getTintColor();
}
