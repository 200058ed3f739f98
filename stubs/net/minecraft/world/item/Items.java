// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public final class Items {
	public static final Item AIR = register("air", Blocks.AIR);
	public static final Item WATER_BUCKET = register("water_bucket", null);
	public static final Item LAVA_BUCKET = register("lava_bucket", null);
	public static final Item EMERALD = register("emerald", null);
	public static final Item COMPASS = register("compass", null);
	public static final Item FILLED_MAP = register("filled_map", null);
	static {
		for (Block block : List.of(Blocks.STONE, Blocks.COBBLESTONE, Blocks.OBSIDIAN, Blocks.BASALT, Blocks.SOUL_SOIL, Blocks.BLUE_ICE)) {
			register(BuiltInRegistries.BLOCK.getKey(block).getPath(), block);
		}
	}
	private static Item register(String name, Block block) {
		Item item = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(name), new Item(block));
		if (block != null) Item.BY_BLOCK.put(block, item);
		return item;
	}
}
