// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.*;
public record TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {}
