// Immersive Engineering stand-in.
package blusunrize.immersiveengineering.common.world;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.trading.*;
public class Villages {
	public record RerollingItemListing(String functionKey) implements VillagerTrades.ItemListing {
		public MerchantOffer getOffer(Entity trader, RandomSource random) {
			// The stand-in has no world to search, so it offers nothing.
			return null;
		}
	}
}
