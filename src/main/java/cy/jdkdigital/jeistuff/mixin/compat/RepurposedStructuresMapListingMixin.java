/*
 * Gives access to four private final fields of the Repurposed Structures treasure-map trade
 * listing through MapListingValues. Code that casts a listing to that interface can then read its
 * emerald cost, display name, max uses and villager XP.
 */
package cy.jdkdigital.jeistuff.mixin.compat;

import cy.jdkdigital.jeistuff.compat.MapListingValues;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(targets = "com.telepathicgrunt.repurposedstructures.misc.maptrades.StructureSpecificMaps$TreasureMapForEmeralds", remap = false)
public abstract class RepurposedStructuresMapListingMixin implements MapListingValues
{
    /**
     * With remap set to false, the target class and these field names are used exactly as written,
     * without name mapping.
     */
    @Shadow(remap = false) @Final private int emeraldCost;
    @Shadow(remap = false) @Final private String displayName;
    @Shadow(remap = false) @Final private int maxUses;
    @Shadow(remap = false) @Final private int villagerXp;

    @Override
    public int jeistuff$emeraldCost() {
        return this.emeraldCost;
    }

    @Override
    public String jeistuff$displayName() {
        return this.displayName;
    }

    @Override
    public int jeistuff$maxUses() {
        return this.maxUses;
    }

    @Override
    public int jeistuff$villagerXp() {
        return this.villagerXp;
    }
}
