// Stand-in for NeoForge's IClientFluidTypeExtensions.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
public interface IClientFluidTypeExtensions {
	static IClientFluidTypeExtensions of(Fluid fluid) { return fluid.getFluidType().getRenderPropertiesInternal(); }
	ResourceLocation getStillTexture();
	ResourceLocation getFlowingTexture();
	int getTintColor();
}
