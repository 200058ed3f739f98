// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;
	public Item(Block block) { this.block = block; }
	public Component getName() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return block != null ? block.getName() : Component.translatable("item." + id.getNamespace() + "." + id.getPath());
	}
	public Item asItem() { return this; }
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public interface TooltipContext {
		/**
		 * Ignores the level, where Minecraft's context carries its registries and map data.
		 */
		static TooltipContext of(Level level) { return new TooltipContext() {}; }
	}
}
