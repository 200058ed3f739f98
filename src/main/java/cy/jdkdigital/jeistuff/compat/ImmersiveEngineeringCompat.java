/*
 * Swaps Immersive Engineering's rerolling ore vein map trade for a listing that builds a filled
 * map with only a translated name, so no vein is looked up when the trade is rolled. Any other
 * listing gets null, which lets the caller ask the next handler.
 */
package cy.jdkdigital.jeistuff.compat;

import blusunrize.immersiveengineering.common.world.Villages;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

import org.jetbrains.annotations.Nullable;

/** Stands in for the ore vein map trade with a plain named map, without looking up a vein. */
final class ImmersiveEngineeringCompat implements TradeSources {
	private static final String OREVEIN_KEY = "orevein_map";
	private static final String MAP_NAME = "item.immersiveengineering.map_orevein";
	private static final int PRICE_MIN = 8;
	/**
	 * The random part of the emerald price: nextInt(8) yields 0 to 7, so with PRICE_MIN the price
	 * runs from 8 to 15.
	 */
	private static final int PRICE_SPREAD = 8;
	private static final int MAX_USES = 1;
	private static final int VILLAGER_XP = 30;
	private static final float PRICE_MULTIPLIER = 0.5F;

	@Override
	public @Nullable VillagerTrades.ItemListing fastListing(VillagerTrades.ItemListing listing) {
		// Rerolling listings with any other function key fall through to null.
		if (listing instanceof Villages.RerollingItemListing rerolling && OREVEIN_KEY.equals(rerolling.functionKey())) {
			return (trader, random) -> {
				ItemStack map = new ItemStack(Items.FILLED_MAP);
				map.set(DataComponents.ITEM_NAME, Component.translatable(MAP_NAME));
				return new MerchantOffer(new ItemCost(Items.EMERALD, PRICE_MIN + random.nextInt(PRICE_SPREAD)),
						Optional.of(new ItemCost(Items.COMPASS)), map, MAX_USES, VILLAGER_XP, PRICE_MULTIPLIER);
			};
		}
		return null;
	}
}
