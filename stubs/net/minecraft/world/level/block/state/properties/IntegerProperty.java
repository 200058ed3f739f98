// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
public record IntegerProperty(String getName, int min, int max) {}
