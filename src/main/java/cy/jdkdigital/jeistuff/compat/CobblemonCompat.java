/*
 * Lists Cobblemon species drops as mob loot and names species through Cobblemon's species
 * registry. mobLoot walks every implemented species and keeps only the item drop entries. Each
 * kept entry's fixed quantity or quantity range becomes min and max, and its percentage becomes a
 * chance out of 1. The level argument is not read.
 */
package cy.jdkdigital.jeistuff.compat;

import com.cobblemon.mod.common.api.drop.DropEntry;
import com.cobblemon.mod.common.api.drop.ItemDropEntry;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kotlin.ranges.IntRange;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

/** Lists the item drops of every implemented species as mob loot. */
final class CobblemonCompat implements LootSources {
	/** Drop percentages are out of 100. */
	private static final float PERCENT = 100F;

	@Override
	public List<Source> mobLoot(ServerLevel level) {
		List<Source> sources = new ArrayList<>();
		for (Species species : PokemonSpecies.INSTANCE.getImplemented()) {
			List<Drop> drops = new ArrayList<>();
			for (DropEntry entry : species.getDrops().getEntries()) {
				// Drop entries of any other kind are skipped.
				if (entry instanceof ItemDropEntry item) {
					IntRange range = item.getQuantityRange();
					// With no range, min and max are both the fixed quantity: quantity 2 gives 2
					// to 2. IntRange ends are inclusive, so 1..3 gives 1 to 3.
					int min = range == null ? item.getQuantity() : range.getFirst();
					int max = range == null ? item.getQuantity() : range.getLast();
					// A percentage of 12.5 becomes 12.5 / 100 = 0.125.
					drops.add(new Drop(new ItemStack(BuiltInRegistries.ITEM.get(item.getItem())), min, max, item.getPercentage() / PERCENT));
				}
			}
			// Species without any item drop, such as one with an empty table, give no source.
			if (!drops.isEmpty()) {
				sources.add(new Source(species.getResourceIdentifier(), drops));
			}
		}
		return sources;
	}

	@Override
	public Optional<Component> sourceName(ResourceLocation source) {
		// An unknown id gives null from getByIdentifier, which becomes an empty Optional.
		return Optional.ofNullable(PokemonSpecies.INSTANCE.getByIdentifier(source)).map(Species::getTranslatedName);
	}
}
