// Cobblemon stand-in.
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.pokemon.*;
import java.util.*;
import net.minecraft.resources.*;
public final class PokemonSpecies {
	public static final PokemonSpecies INSTANCE = new PokemonSpecies();
	/**
	 * Starts empty and nothing here fills it, unlike Cobblemon, which loads its species from data.
	 */
	private final List<Species> implemented = new ArrayList<>();
	public List<Species> getImplemented() { return implemented; }
	public Species getByIdentifier(ResourceLocation id) {
		return implemented.stream().filter(species -> species.getResourceIdentifier().equals(id)).findFirst().orElse(null);
	}
}
