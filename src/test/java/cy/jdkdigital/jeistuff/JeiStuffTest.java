/*
 * Checks that booting constructs JeiStuff and that its holders are bound to the registry entries
 * for jeistuff:fluid_interaction.
 */
package cy.jdkdigital.jeistuff;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import standin.Host;

class JeiStuffTest {
	@Test
	void theLoaderConstructsTheModWhichRegistersItsRecipeSerializerAndType() {
		Host.boot();
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("jeistuff", "fluid_interaction");
		assertInstanceOf(JeiStuff.class, Host.mod);
		// assertSame checks identity: the registry must hold the very object the holder returns.
		assertSame(BuiltInRegistries.RECIPE_SERIALIZER.get(id), JeiStuff.FLUID_INTERACTIONS.get());
		assertSame(BuiltInRegistries.RECIPE_TYPE.get(id), JeiStuff.FLUID_INTERACTIONS_TYPE.get());
	}
}
