// Placebo stand-in.
package dev.shadowsoffire.placebo.systems.wanderer;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
public record WandererTrade(ItemCost price, Optional<ItemCost> price2, ItemStack offer, int maxUses, int xp, float priceMult) implements VillagerTrades.ItemListing {
	public MerchantOffer getOffer(Entity trader, RandomSource random) { return new MerchantOffer(price, price2, offer, maxUses, xp, priceMult); }
}
