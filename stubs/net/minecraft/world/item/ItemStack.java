// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private final int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
	public Component getHoverName() {
		// Checks no custom name, which Minecraft would prefer.
		Component name = get(DataComponents.ITEM_NAME);
		return name != null ? name : item.getName();
	}
	/**
	 * Only the hover name; Minecraft adds further lines.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) { return List.of(getHoverName()); }
	public static boolean isSameItem(ItemStack first, ItemStack second) { return first.item == second.item; }
	public String toString() { return count + " " + item; }
}
