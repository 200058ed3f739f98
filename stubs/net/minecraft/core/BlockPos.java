// Minecraft stand-in.
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos above(int distance) { return new BlockPos(getX, getY + distance, getZ); }
	public BlockPos below() { return new BlockPos(getX, getY - 1, getZ); }
	public BlockPos east() { return new BlockPos(getX + 1, getY, getZ); }
}
