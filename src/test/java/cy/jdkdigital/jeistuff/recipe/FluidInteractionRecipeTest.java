/*
 * Checks the fluid interaction serializer. JSON decoding followed by encoding gives back the same
 * object, and the stream codec returns all seven fields unchanged. below and the three flags may
 * be left out and then decode as empty and false. result is required.
 */
package cy.jdkdigital.jeistuff.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import cy.jdkdigital.jeistuff.JeiStuff;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;
import standin.Host;

class FluidInteractionRecipeTest {
	/**
	 * An unclosed JSON prefix with single quotes, which Gson's lenient parser accepts. Each test
	 * appends its own fields and the closing brace.
	 */
	private static final String FLUIDS = "{'source': {'Name': 'minecraft:lava', 'Properties': {'level': '0'}}, 'neighbour': {'Name': 'minecraft:water', 'Properties': {'level': '1'}}";

	private static FluidInteractionRecipe.Serializer serializer;

	@BeforeAll
	static void boot() {
		Host.boot();
		serializer = JeiStuff.FLUID_INTERACTIONS.get();
	}

	/** The recipe's fields, after checking they come back the same over the network. */
	private static List<Object> sentFields(FluidInteractionRecipe recipe) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		serializer.streamCodec().encode(buffer, recipe);
		FluidInteractionRecipe sent = serializer.streamCodec().decode(buffer);
		// Fields in order: source, neighbour, below, result, then the source any level, neighbour
		// any level and any source flags.
		List<Object> fields = List.of(recipe.source, recipe.neighbour, recipe.below, recipe.result, recipe.sourceAnyLevel, recipe.neighbourAnyLevel, recipe.anySource);
		assertEquals(fields, List.of(sent.source, sent.neighbour, sent.below, sent.result, sent.sourceAnyLevel, sent.neighbourAnyLevel, sent.anySource));
		return fields;
	}

	@Test
	void readsWritesAndSendsARecipe() {
		JsonObject json = JsonParser.parseString(FLUIDS + ", 'below': {'Name': 'minecraft:soul_soil'}, 'result': {'Name': 'minecraft:stone'}, 'source_any_level': true, 'neighbour_any_level': true, 'any_source': true}").getAsJsonObject();
		FluidInteractionRecipe recipe = serializer.codec().decode(json);
		// Lava level 0 decodes to lava's default state, and water level 1 is set on water's
		// default state.
		assertEquals(List.of(Blocks.LAVA.defaultBlockState(), Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1), Optional.of(Blocks.SOUL_SOIL.defaultBlockState()), Blocks.STONE.defaultBlockState(), true, true, true), sentFields(recipe));
		JsonObject written = new JsonObject();
		serializer.codec().encode(recipe, written);
		// Re-encoding must write exactly what was read, including lava's level 0 property and the
		// three true flags.
		assertEquals(json, written);
	}

	@Test
	void belowAndTheFlagsMayBeLeftOutButNotTheResult() {
		FluidInteractionRecipe recipe = serializer.codec().decode(JsonParser.parseString(FLUIDS + ", 'result': {'Name': 'minecraft:stone'}}").getAsJsonObject());
		// subList(2, 7) covers below, result and the three flags.
		assertEquals(List.of(Optional.empty(), Blocks.STONE.defaultBlockState(), false, false, false), sentFields(recipe).subList(2, 7));
		// Without result, decoding fails with message "No key result".
		assertEquals("No key result", assertThrows(IllegalArgumentException.class, () -> serializer.codec().decode(JsonParser.parseString(FLUIDS + "}").getAsJsonObject())).getMessage());
	}
}
