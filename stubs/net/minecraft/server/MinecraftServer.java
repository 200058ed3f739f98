// Minecraft stand-in.
package net.minecraft.server;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.*;
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(new WritableLevelData() {});
	public ServerLevel overworld() { return overworld; }
}
