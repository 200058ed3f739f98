// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.resources.*;
public class InventoryMenu {
	public static final ResourceLocation BLOCK_ATLAS = ResourceLocation.parse("textures/atlas/blocks.png");
}
