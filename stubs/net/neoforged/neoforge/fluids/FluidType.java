// NeoForge stand-in, holding the sprites and tint it is drawn with.
package net.neoforged.neoforge.fluids;
import net.minecraft.resources.*;
import net.neoforged.neoforge.client.extensions.common.*;
public record FluidType(ResourceLocation getStillTexture, ResourceLocation getFlowingTexture, int getTintColor) implements IClientFluidTypeExtensions { public static final int BUCKET_VOLUME = 1000; }
