package cy.jdkdigital.jeistuff.compat;

import net.minecraft.world.entity.npc.VillagerTrades;

import org.jetbrains.annotations.Nullable;

/** A compat handler for one mod's villager trades. */
interface TradeSources {
	/** A fast stand-in for the listing, or null when this handler has nothing for it. */
	@Nullable VillagerTrades.ItemListing fastListing(VillagerTrades.ItemListing listing);
}
