// Cobblemon stand-in.
package com.cobblemon.mod.common.api.drop;
import kotlin.ranges.*;
import net.minecraft.resources.*;
public record ItemDropEntry(ResourceLocation getItem, float getPercentage, int getQuantity, IntRange getQuantityRange) implements DropEntry {}
