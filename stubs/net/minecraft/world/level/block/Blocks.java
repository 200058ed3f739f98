// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
/**
 * Registers only these nine blocks, while Minecraft's Blocks registers hundreds.
 */
public final class Blocks {
	public static final Block AIR = register("air", new Block());
	public static final Block STONE = register("stone", new Block());
	public static final Block COBBLESTONE = register("cobblestone", new Block());
	public static final Block OBSIDIAN = register("obsidian", new Block());
	public static final Block BASALT = register("basalt", new Block());
	public static final Block SOUL_SOIL = register("soul_soil", new Block());
	public static final Block BLUE_ICE = register("blue_ice", new Block());
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER));
	public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA));
	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse(name), block);
	}
}
