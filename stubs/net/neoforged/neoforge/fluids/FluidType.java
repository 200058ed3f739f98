// Stand-in for NeoForge's FluidType.
package net.neoforged.neoforge.fluids;
import net.neoforged.neoforge.client.extensions.common.*;
public class FluidType {
	private final IClientFluidTypeExtensions client;
	public FluidType(IClientFluidTypeExtensions client) { this.client = client; }
	public IClientFluidTypeExtensions getRenderPropertiesInternal() { return client; }
}
