/*
 * Gathers loot sources and faster trade listings from per-mod handlers, picked by which mods the
 * mod list reports as loaded. Each handler list is built on first use and cached in a static field
 * for later calls. mobLoot joins the results of every loot handler. sourceName and fastListing
 * stop at the first handler that answers, so the order handlers are added in decides which one
 * wins.
 */
package cy.jdkdigital.jeistuff.compat;

import cy.jdkdigital.jeistuff.JeiStuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.fml.ModList;

import org.jetbrains.annotations.Nullable;

/** Picks the compat handlers for whichever supported mods are installed. */
public final class Compat {
	private Compat() {
	}

	/**
	 * Null until the matching accessor first builds it; after that the same list is returned and
	 * never rebuilt.
	 */
	private static List<LootSources> lootHandlers;
	private static List<TradeSources> tradeHandlers;

	public static List<LootSources.Source> mobLoot(ServerLevel level) {
		var sources = new ArrayList<LootSources.Source>();
		for (var handler : lootHandlers()) {
			sources.addAll(handler.mobLoot(level));
		}
		return sources;
	}

	public static Optional<Component> sourceName(ResourceLocation source){
		for (var handler : lootHandlers()) {
			var name = handler.sourceName(source);
			if (name.isPresent()) {
				return name;
			}
		}
		return Optional.empty();
	}

	/** A faster replacement for a trade, or null when no handler offers one. */
	public static @Nullable VillagerTrades.ItemListing fastListing(VillagerTrades.ItemListing listing) {
		for (var handler : tradeHandlers()) {
			var fast = handler.fastListing(listing);
			if (fast != null) {
				return fast;
			}
		}
		return null;
	}

	/**
	 * Handlers are asked in the order they are added here, so Supplementaries is asked first and
	 * Apotheosis last.
	 */
	private static List<TradeSources> tradeHandlers() {
		if (tradeHandlers == null) {
			var built = new ArrayList<TradeSources>();
			if (ModList.get().isLoaded("supplementaries")) {
				built.add(new SupplementariesCompat());
			}
			if (ModList.get().isLoaded("immersiveengineering")) {
				built.add(new ImmersiveEngineeringCompat());
			}
			if (ModList.get().isLoaded("apotheosis")) {
				built.add(new ApotheosisCompat());
			}
			tradeHandlers = List.copyOf(built);
		}
		return tradeHandlers;
	}

	private static List<LootSources> lootHandlers() {
		if (lootHandlers == null) {
			lootHandlers = build();
		}
		return lootHandlers;
	}

	private static List<LootSources> build() {
		var built = new ArrayList<LootSources>();
		if (ModList.get().isLoaded("cobblemon")) {
			built.add(new CobblemonCompat());
		}
		// The count covers loot handlers only: 1 when Cobblemon is loaded, 0 otherwise.
		JeiStuff.LOGGER.debug("JEIStuff {} compat handlers active", built.size());
		return List.copyOf(built);
	}
}
