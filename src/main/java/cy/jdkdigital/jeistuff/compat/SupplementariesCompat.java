package cy.jdkdigital.jeistuff.compat;

import net.mehvahdjukaar.supplementaries.common.entities.trades.RandomAdventurerMapListing;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

import org.jetbrains.annotations.Nullable;

/** Stands in for the adventurer map trade with a plain named map, without looking for a structure. */
final class SupplementariesCompat implements TradeSources {
	/**
	 * This is a translation key, shown as the key itself where no translation is loaded.
	 */
	private static final String MAP_NAME = "filled_map.adventure";
	/** Supplementaries gives 72 xp spread over the listing's trades. */
	private static final float TRADE_XP = 72F;

	@Override
	public @Nullable VillagerTrades.ItemListing fastListing(VillagerTrades.ItemListing listing) {
		// The lambda never reads the trader, so a null trader is accepted. Any other listing gives
		// null.
		if (listing instanceof RandomAdventurerMapListing adventurer) {
			return (trader, random) -> {
				ItemStack map = new ItemStack(Items.FILLED_MAP);
				map.set(DataComponents.ITEM_NAME, Component.translatable(MAP_NAME));
				// Price is priceMin to priceMax emeralds, both included.
				int price = adventurer.priceMin() + random.nextInt(adventurer.priceMax() - adventurer.priceMin() + 1);
				// The xp is 72 divided by maxTrades and truncated, so 4 trades give 18 and 5 give
				// 14. With zero trades the float division gives Infinity, which the cast turns
				// into Integer.MAX_VALUE.
				return new MerchantOffer(new ItemCost(adventurer.emerald(), price), adventurer.priceSecondary(), map,
						adventurer.maxTrades(), (int) (TRADE_XP / adventurer.maxTrades()), adventurer.priceMult());
			};
		}
		return null;
	}
}
