// Minecraft stand-in.
package net.minecraft.core.component;
import net.minecraft.network.chat.*;
public final class DataComponents {
	public static final DataComponentType<Component> ITEM_NAME = new DataComponentType<>();
}
