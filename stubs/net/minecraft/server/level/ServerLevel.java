// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
public class ServerLevel extends Level {
	public ServerLevel(WritableLevelData levelData) { super(levelData); }
	/**
	 * Empty here; Minecraft sends the event to players.
	 */
	public void levelEvent(Player player, int type, BlockPos pos, int data) {}
}
