package cy.jdkdigital.jeistuff.compat;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

/** A compat handler for one mod's mob loot. */
public interface LootSources {
	/**
	 * The Cobblemon handler lists only mobs that have at least one item drop.
	 */
	List<Source> mobLoot(ServerLevel level);

	/** The name of a source, or empty when this handler does not know it. */
	Optional<Component> sourceName(ResourceLocation source);

	/** One mob and what it drops. */
	record Source(ResourceLocation id, List<Drop> drops) {
	}

	/**
	 * @param chance out of 1.
	 */
	record Drop(ItemStack stack, int min, int max, float chance) {
	}
}
