// Apotheosis stand-in.
package dev.shadowsoffire.apotheosis.affix.trades;
import dev.shadowsoffire.placebo.systems.wanderer.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.trading.*;
public record TieredTrade(Map<String, WandererTrade> trades) implements VillagerTrades.ItemListing {
	public MerchantOffer getOffer(Entity trader, RandomSource random) {
		// The tier comes from the world, which the stand-in does not have.
		return null;
	}
}
