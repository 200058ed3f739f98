// Minecraft stand-in.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record ItemCost(ItemLike item, int count) {
	public ItemCost(ItemLike item) { this(item, 1); }
	public ItemStack itemStack() { return new ItemStack(item, count); }
}
