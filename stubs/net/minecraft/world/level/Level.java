// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.*;
public abstract class Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final WritableLevelData levelData;
	protected Level(WritableLevelData levelData) { this.levelData = levelData; }
	public LevelData getLevelData() { return levelData; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3, 512); }
	/**
	 * Ignores flags and recursionLeft and always returns true; Minecraft updates by flags and can
	 * return false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		blocks.put(pos, state);
		return true;
	}
	public void levelEvent(int type, BlockPos pos, int data) { levelEvent(null, type, pos, data); }
	public abstract void levelEvent(Player player, int type, BlockPos pos, int data);
}
