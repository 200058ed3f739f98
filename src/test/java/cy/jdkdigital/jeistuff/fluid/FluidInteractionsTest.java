/*
 * Tests FluidInteractions.all, which reads NeoForge's registered fluid interactions from a level
 * into Interaction records. Each interaction a test registers sets stone at the fluid's position.
 * register queues an undo that removes it from NeoForge's private map through the accessor, and
 * unregister runs the queued undos after every test. givingStone filters down to those test
 * interactions, since the three lava interactions are always there.
 */
package cy.jdkdigital.jeistuff.fluid;

import static org.junit.jupiter.api.Assertions.*;

import cy.jdkdigital.jeistuff.fluid.FluidInteractions.Interaction;
import cy.jdkdigital.jeistuff.mixin.FluidInteractionAccessor;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.FluidInteractionRegistry.*;
import org.junit.jupiter.api.*;
import standin.Host;

class FluidInteractionsTest {
	/**
	 * Filled by register and emptied after each test.
	 */
	private static final List<Runnable> UNDO = new ArrayList<>();
	private static final BlockState LAVA = Blocks.LAVA.defaultBlockState(), WATER = Blocks.WATER.defaultBlockState(), STONE = Blocks.STONE.defaultBlockState();

	@BeforeAll
	static void boot() {
		Host.boot();
	}

	@AfterEach
	void unregister() {
		UNDO.forEach(Runnable::run);
		UNDO.clear();
	}

	/** Registers an interaction that turns the fluid to stone until the test ends. */
	private static void register(FluidType type, HasFluidInteraction predicate) {
		// Stone as the result marks the interactions this class registers.
		var information = new InteractionInformation(predicate, (level, pos, relative, state) -> level.setBlockAndUpdate(pos, STONE));
		FluidInteractionRegistry.addInteraction(type, information);
		// Removes the entry from the live list held in NeoForge's map, not from a copy.
		UNDO.add(() -> FluidInteractionAccessor.jeistuff$interactions().get(type).remove(information));
	}

	private static List<Interaction> all() {
		return FluidInteractions.all(Minecraft.getInstance().getSingleplayerServer().overworld());
	}

	private static List<Interaction> givingStone() {
		// Uses == because a block's default state is one shared instance.
		return all().stream().filter(interaction -> interaction.result() == STONE).toList();
	}

	@Test
	void readsNeoForgesLavaInteractions() {
		// Lava source beside water at any level gives obsidian, and flowing lava at level 1 gives
		// cobblestone. Lava at any level beside blue ice over soul soil gives basalt.
		assertEquals(List.of(new Interaction(LAVA, WATER, null, Blocks.OBSIDIAN.defaultBlockState(), false, true, false, Fluids.LAVA),
				new Interaction(LAVA.setValue(LiquidBlock.LEVEL, 1), WATER, null, Blocks.COBBLESTONE.defaultBlockState(), false, true, false, Fluids.LAVA),
				new Interaction(LAVA, Blocks.BLUE_ICE.defaultBlockState(), Blocks.SOUL_SOIL.defaultBlockState(), Blocks.BASALT.defaultBlockState(), true, false, false, Fluids.LAVA)), all());
	}

	@Test
	void findsTheBlockBeneathThroughANeighbourThatReachesBelow() {
		// The predicate only holds with basalt beside and obsidian below, so the probe must try
		// candidate blocks under the fluid as well.
		register(Fluids.WATER.getFluidType(), (level, pos, relative, state) -> level.getBlockState(relative).is(Blocks.BASALT) && level.getBlockState(pos.below()).is(Blocks.OBSIDIAN));
		assertEquals(List.of(new Interaction(WATER, Blocks.BASALT.defaultBlockState(), Blocks.OBSIDIAN.defaultBlockState(), STONE, true, false, false, Fluids.WATER)), givingStone());
	}

	@Test
	void leavesOutWhatCannotBeRead() {
		// An interaction whose predicate throws is left out, so only the three lava ones remain.
		register(Fluids.WATER.getFluidType(), (level, pos, relative, state) -> {
			throw new IllegalStateException();
		});
		assertEquals(3, all().size());
		// Level data that is not WritableLevelData makes ProbeLevel.of return null, and the result
		// is empty.
		assertEquals(List.of(), FluidInteractions.all(new ServerLevel(null) {
			@Override
			public LevelData getLevelData() {
				return new LevelData() {};
			}
		}));
	}

	@Test
	void dropsThePairRegisteredFromTheOtherSide() {
		// The same lava and water pair is registered from both sides, and only the lava side is
		// kept.
		register(Fluids.LAVA.getFluidType(), (level, pos, relative, state) -> level.getFluidState(relative).getFluidType() == Fluids.WATER.getFluidType());
		register(Fluids.WATER.getFluidType(), (level, pos, relative, state) -> level.getFluidState(relative).getFluidType() == Fluids.LAVA.getFluidType());
		assertEquals(List.of(new Interaction(LAVA, WATER, null, STONE, true, true, false, Fluids.LAVA)), givingStone());
	}

	@Test
	void foldsTheSameInteractionOnEveryFluidIntoOneForAnySource() {
		Set<FluidType> types = new HashSet<>();
		BuiltInRegistries.FLUID.forEach(fluid -> types.add(fluid.getFluidType()));
		// Registers the same predicate on every fluid type. All of them fold into one interaction
		// marked any source, and state.isSource() keeps its source any level flag false.
		types.forEach(type -> register(type, (level, pos, relative, state) -> state.isSource() && level.getBlockState(relative).is(Blocks.BLUE_ICE)));
		assertEquals(List.of(List.of(true, false)), givingStone().stream().map(interaction -> List.of(interaction.anySource(), interaction.sourceAnyLevel())).toList());
	}
}
