/*
 * Exercises Compat's shared entry points once the host is booted. Fast listings are checked for
 * Immersive Engineering ore vein maps, Supplementaries adventurer maps and Apotheosis tiered
 * trades, and their absence for other listings. The tests also cover the values MapListingValues
 * exposes on a Repurposed Structures map listing, and Cobblemon mob loot and names. The Cobblemon
 * test adds to Cobblemon's shared species list and clears it in finally.
 */
package cy.jdkdigital.jeistuff.compat;

import static org.junit.jupiter.api.Assertions.*;

import blusunrize.immersiveengineering.common.world.Villages.RerollingItemListing;
import com.cobblemon.mod.common.api.drop.*;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Species;
import com.telepathicgrunt.repurposedstructures.misc.maptrades.StructureSpecificMaps.TreasureMapForEmeralds;
import dev.shadowsoffire.apotheosis.affix.trades.TieredTrade;
import dev.shadowsoffire.placebo.systems.wanderer.WandererTrade;
import java.util.*;
import kotlin.ranges.IntRange;
import net.mehvahdjukaar.supplementaries.common.entities.trades.RandomAdventurerMapListing;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
import org.junit.jupiter.api.*;
import standin.Host;

class CompatTest {
	@BeforeAll
	static void boot() {
		Host.boot();
	}

	private static MerchantOffer offer(ItemListing listing) {
		// Assumes a fast listing exists; a null one fails with NullPointerException. The fixed
		// seed 7 makes random prices repeatable.
		return Compat.fastListing(listing).getOffer(null, RandomSource.create(7));
	}

	/** Whether the first price is within least and most stands in for the price. */
	private static List<Object> describe(MerchantOffer offer, int least, int most) {
		// The first price is random, so it is checked only against a range, giving the fourth
		// element.
		int price = offer.getItemCostA().count();
		// orElseThrow needs a second cost, which every offer described here has.
		return List.of(offer.getResult().getItem(), offer.getResult().getHoverName().getString(), offer.getItemCostA().item(), least <= price && price <= most,
				offer.getItemCostB().orElseThrow().item(), offer.getMaxUses(), offer.getXp(), offer.getPriceMultiplier());
	}

	@Test
	void slowTradesGetFastStandIns() {
		// The ore vein map costs 8 to 15 emeralds plus a compass, gives 1 use and 30 xp, and has
		// multiplier 0.5.
		assertEquals(List.of(Items.FILLED_MAP, "item.immersiveengineering.map_orevein", Items.EMERALD, true, Items.COMPASS, 1, 30, 0.5F), describe(offer(new RerollingItemListing("orevein_map")), 8, 15));
		var adventurer = new RandomAdventurerMapListing(Items.EMERALD, 5, 7, Optional.of(new ItemCost(Items.COMPASS)), 4, 0.2F, 1);
		// maxTrades 4 gives 4 uses and (int) (72 / 4) = 18 xp. The price is 5 plus nextInt(3), so
		// 5 to 7.
		assertEquals(List.of(Items.FILLED_MAP, "filled_map.adventure", Items.EMERALD, true, Items.COMPASS, 4, 18, 0.2F), describe(offer(adventurer), 5, 7));
		var common = new WandererTrade(new ItemCost(Items.EMERALD, 2), Optional.empty(), new ItemStack(Items.COMPASS), 3, 5, 0.1F);
		var rare = new WandererTrade(new ItemCost(Items.EMERALD, 9), Optional.empty(), new ItemStack(Items.FILLED_MAP), 1, 20, 0.1F);
		// Either tier may be picked, so the offer only has to equal one of the two.
		assertTrue(List.of(common.getOffer(null, null), rare.getOffer(null, null)).contains(offer(new TieredTrade(Map.of("common", common, "rare", rare)))));
	}

	@Test
	void otherListingsHaveNoStandIn() {
		// An unknown map name, an empty tier map and a listing from no known mod all give null.
		assertNull(Compat.fastListing(new RerollingItemListing("other")));
		assertNull(Compat.fastListing(new TieredTrade(Map.of())));
		assertNull(Compat.fastListing((trader, random) -> null));
	}

	@Test
	void aTreasureMapListingGivesItsValues() {
		// The constructor order is emerald cost, name, max uses and villager xp, and the values
		// come back unchanged.
		var values = (MapListingValues) new TreasureMapForEmeralds(13, "map.mansion", 2, 9);
		assertEquals(List.of(13, "map.mansion", 2, 9), List.of(values.jeistuff$emeraldCost(), values.jeistuff$displayName(), values.jeistuff$maxUses(), values.jeistuff$villagerXp()));
	}

	@Test
	void cobblemonItemDropsAreMobLootAndOnlyKnownSpeciesHaveNames() {
		ResourceLocation id = ResourceLocation.parse("cobblemon:bulbasaur");
		List<Species> species = PokemonSpecies.INSTANCE.getImplemented();
		// Emerald at 50 with range 1..3 gives 1 to 3 at 0.5. Compass at 12.5 with fixed quantity 2
		// gives 2 to 2 at 0.125.
		species.add(new Species(id, new DropTable(List.of(new ItemDropEntry(ResourceLocation.parse("emerald"), 50F, 1, new IntRange(1, 3)), new ItemDropEntry(ResourceLocation.parse("compass"), 12.5F, 2, null)))));
		species.add(new Species(ResourceLocation.parse("cobblemon:ditto"), new DropTable(List.of())));
		try {
			List<LootSources.Source> loot = Compat.mobLoot(Minecraft.getInstance().getSingleplayerServer().overworld());
			// Ditto has no drops, so only bulbasaur is a source.
			assertEquals(List.of(id), loot.stream().map(LootSources.Source::id).toList());
			assertEquals(List.of(List.of(Items.EMERALD, 1, 3, 0.5F), List.of(Items.COMPASS, 2, 2, 0.125F)),
					loot.getFirst().drops().stream().map(drop -> List.of(drop.stack().getItem(), drop.min(), drop.max(), drop.chance())).toList());
			assertEquals("cobblemon.species.bulbasaur.name", Compat.sourceName(id).orElseThrow().getString());
			assertEquals(Optional.empty(), Compat.sourceName(ResourceLocation.parse("cobblemon:missingno")));
		} finally {
			// Empties the shared list so that species added here do not reach other tests.
			species.clear();
		}
	}
}
