/*
 * Runs the mod's public entry points once Host.boot() has loaded it, printing what each returns. A
 * fluid interaction recipe is read from the JSON file named by the first argument, written back to
 * JSON and sent through a network buffer. A mixed list of villager listings goes through
 * Compat.fastListing, and each fast listing's offer is printed. A treasure map listing's values
 * are read through MapListingValues. Two Cobblemon species are added to the implemented list
 * before their mob loot and names are printed.
 */
import blusunrize.immersiveengineering.common.world.Villages.RerollingItemListing;
import com.cobblemon.mod.common.api.drop.*;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Species;
import com.google.gson.*;
import com.telepathicgrunt.repurposedstructures.misc.maptrades.StructureSpecificMaps.TreasureMapForEmeralds;
import cy.jdkdigital.jeistuff.JeiStuff;
import cy.jdkdigital.jeistuff.compat.*;
import cy.jdkdigital.jeistuff.recipe.FluidInteractionRecipe;
import dev.shadowsoffire.apotheosis.affix.trades.TieredTrade;
import dev.shadowsoffire.placebo.systems.wanderer.WandererTrade;
import java.nio.file.*;
import java.util.*;
import kotlin.ranges.IntRange;
import net.mehvahdjukaar.supplementaries.common.entities.trades.RandomAdventurerMapListing;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
import standin.Host;

/** The mod's public calls once the stand-in game has loaded it: a recipe file, trade stand-ins and Cobblemon loot. */
public class Example {
	public static void main(String[] args) throws Exception {
		// Must come first: the serializer holder read on the next line is bound only once the
		// mod's registries have been filled.
		Host.boot();
		var serializer = JeiStuff.FLUID_INTERACTIONS.get();
		// args[0] is required. Per the recipe tests, a file without a result key fails here with
		// IllegalArgumentException "No key result".
		var recipe = serializer.codec().decode(JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject());
		System.out.println("read: " + describe(recipe));
		JsonObject json = new JsonObject();
		// Encoding writes into the given object, and per the recipe tests it gives back the JSON
		// that was read.
		serializer.codec().encode(recipe, json);
		System.out.println("as JSON: " + json);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		// The buffer is read back in the order it was written, so the decoded recipe should
		// describe the same as the one read.
		serializer.streamCodec().encode(buffer, recipe);
		System.out.println("sent: " + describe(serializer.streamCodec().decode(buffer)));

		// The same trade is used twice: as the common tier below and on its own at the end of the
		// list.
		var trade = new WandererTrade(new ItemCost(Items.EMERALD, 3), Optional.empty(), new ItemStack(Items.COMPASS), 4, 10, 0.05F);
		// Per the compat tests, the empty TieredTrade has no fast listing and prints "no fast
		// listing".
		for (ItemListing listing : List.of(new RerollingItemListing("orevein_map"), new RerollingItemListing("bannerpattern_hammer"), new TieredTrade(Map.of("common", trade, "rare", new WandererTrade(new ItemCost(Items.EMERALD, 9), Optional.empty(), new ItemStack(Items.FILLED_MAP), 1, 20, 0.1F))), new TieredTrade(Map.of()),
				new RandomAdventurerMapListing(Items.EMERALD, 7, 13, Optional.of(new ItemCost(Items.COMPASS)), 6, 0.2F, 2), trade)) {
			ItemListing fast = Compat.fastListing(listing);
			// The fixed seed 42 keeps random prices the same between runs. With adventurer values
			// 7 to 13, the price is 7 plus nextInt(7), and the xp is (int) (72 / 6) = 12.
			MerchantOffer offer = fast == null ? null : fast.getOffer(null, RandomSource.create(42));
			System.out.println(listing + " gives " + (offer == null ? "no fast listing" : offer + " named " + offer.getResult().getHoverName().getString()));
		}
		// The cast works only because the mixin makes TreasureMapForEmeralds implement
		// MapListingValues. Without it the cast throws ClassCastException.
		var map = (MapListingValues) new TreasureMapForEmeralds(14, "mansion_map", 3, 12);
		System.out.printf("treasure map listing: %d emeralds, %s, %d uses, %d xp%n", map.jeistuff$emeraldCost(), map.jeistuff$displayName(), map.jeistuff$maxUses(), map.jeistuff$villagerXp());

		var bulbasaur = ResourceLocation.parse("cobblemon:bulbasaur");
		// Ditto has no drops, so mob loot leaves it out. Bulbasaur's emerald drop at 25 becomes
		// chance 0.25 with 1 to 2 items. The compass has no range, so it gives min = max = 1 with
		// chance 0.05. These species stay in the list.
		PokemonSpecies.INSTANCE.getImplemented().addAll(List.of(new Species(ResourceLocation.parse("cobblemon:ditto"), new DropTable(List.of())),
				new Species(bulbasaur, new DropTable(List.of(new ItemDropEntry(ResourceLocation.parse("emerald"), 25F, 1, new IntRange(1, 2)), new ItemDropEntry(ResourceLocation.parse("compass"), 5F, 1, null))))));
		System.out.println("mob loot: " + Compat.mobLoot(Minecraft.getInstance().getSingleplayerServer().overworld()));
		for (String id : List.of("cobblemon:bulbasaur", "cobblemon:missingno")) {
			// missingno is not among the implemented species, so sourceName is empty and "none" is
			// printed.
			System.out.println("name of " + id + ": " + Compat.sourceName(ResourceLocation.parse(id)).map(name -> name.getString()).orElse("none"));
		}
	}

	private static String describe(FluidInteractionRecipe recipe) {
		return recipe.source + " beside " + recipe.neighbour + " over " + recipe.below + " gives " + recipe.result + ", any level: source " + recipe.sourceAnyLevel + ", neighbour " + recipe.neighbourAnyLevel + ", any source " + recipe.anySource;
	}
}
