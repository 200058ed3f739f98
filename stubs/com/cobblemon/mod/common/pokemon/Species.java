// Cobblemon stand-in.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.drop.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public record Species(ResourceLocation getResourceIdentifier, DropTable getDrops) {
	public Component getTranslatedName() { return Component.translatable("cobblemon.species." + getResourceIdentifier.getPath() + ".name"); }
}
