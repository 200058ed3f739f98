// Minecraft stand-in.
package net.minecraft.client;
import java.util.function.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	public Level level;
	public Player player;
	public MinecraftServer singleplayerServer;
	public static Minecraft getInstance() { return INSTANCE; }
	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
	public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
	/**
	 * Makes a sprite for any name, where Minecraft looks the name up in the loaded atlas.
	 */
	public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) { return name -> new TextureAtlasSprite(atlas, name); }
}
