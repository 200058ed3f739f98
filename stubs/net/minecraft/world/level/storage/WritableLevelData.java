// Minecraft stand-in.
package net.minecraft.world.level.storage;
public interface WritableLevelData extends LevelData {}
