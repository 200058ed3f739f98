// Minecraft stand-in.
package net.minecraft.world.item.trading;
import java.util.*;
import net.minecraft.world.item.*;
public record MerchantOffer(ItemCost getItemCostA, Optional<ItemCost> getItemCostB, ItemStack getResult, int getMaxUses, int getXp, float getPriceMultiplier) {}
