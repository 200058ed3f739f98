// Stand-in for Immersive Engineering's Villages.
package blusunrize.immersiveengineering.common.world;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.trading.*;
public class Villages {
	/** A listing worked out by the trade function under its key, which may search the world. */
	public record RerollingItemListing(String functionKey) implements VillagerTrades.ItemListing {
		@Override public MerchantOffer getOffer(Entity trader, RandomSource random) {
			// The stand-in has no world to search, so it offers nothing.
			return null;
		}
	}
}
