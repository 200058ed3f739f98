// Supplementaries stand-in.
package net.mehvahdjukaar.supplementaries.common.entities.trades;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
public record RandomAdventurerMapListing(Item emerald, int priceMin, int priceMax, Optional<ItemCost> priceSecondary, int maxTrades, float priceMult, int level) implements VillagerTrades.ItemListing {
	public MerchantOffer getOffer(Entity trader, RandomSource random) {
		// The stand-in has no world to search for a structure, so it offers nothing.
		return null;
	}
}
