// Repurposed Structures stand-in.
package com.telepathicgrunt.repurposedstructures.misc.maptrades;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.trading.*;
public class StructureSpecificMaps {
	public static class TreasureMapForEmeralds implements VillagerTrades.ItemListing {
		private final int emeraldCost;
		private final String displayName;
		private final int maxUses;
		private final int villagerXp;
		public TreasureMapForEmeralds(int emeraldCost, String displayName, int maxUses, int villagerXp) {
			this.emeraldCost = emeraldCost;
			this.displayName = displayName;
			this.maxUses = maxUses;
			this.villagerXp = villagerXp;
		}
		public MerchantOffer getOffer(Entity trader, RandomSource random) {
			// The stand-in has no world to search for a structure, so it offers nothing.
			return null;
		}
	}
}
