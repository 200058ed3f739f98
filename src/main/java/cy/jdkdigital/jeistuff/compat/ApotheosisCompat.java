package cy.jdkdigital.jeistuff.compat;

import dev.shadowsoffire.apotheosis.affix.trades.TieredTrade;
import dev.shadowsoffire.placebo.systems.wanderer.WandererTrade;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;

import org.jetbrains.annotations.Nullable;

/** Stands in for a tiered trade by picking one of its trades at random each time it is rolled. */
final class ApotheosisCompat implements TradeSources {
	@Override
	public @Nullable VillagerTrades.ItemListing fastListing(VillagerTrades.ItemListing listing) {
		if (listing instanceof TieredTrade tiered) {
			List<WandererTrade> byTier = List.copyOf(tiered.trades().values());
			if (byTier.isEmpty()) {
				return null;
			}
			return (trader, random) -> byTier.get(random.nextInt(byTier.size())).getOffer(trader, random);
		}
		return null;
	}
}
