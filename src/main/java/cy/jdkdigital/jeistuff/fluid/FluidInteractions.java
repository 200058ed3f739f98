package cy.jdkdigital.jeistuff.fluid;

import cy.jdkdigital.jeistuff.JeiStuff;
import cy.jdkdigital.jeistuff.mixin.FluidInteractionAccessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.FluidInteractionRegistry;
import net.neoforged.neoforge.fluids.FluidType;

import org.jetbrains.annotations.Nullable;

/**
 * Reads every registered fluid interaction by probing it on a
 * {@link ProbeLevel}. A registration only keeps a predicate and a reaction,
 * so the blocks it reacts to are found by placing candidates and seeing which
 * ones the predicate accepts, then running the reaction to see what it writes.
 */
public final class FluidInteractions {
	private FluidInteractions() {
	}

	/** Fixed probe positions for the source, its neighbour and the block beneath the source. */
	private static final BlockPos SOURCE = BlockPos.ZERO.above(64);
	/**
	 * The neighbour is one block east and the block beneath is directly below, so the predicate
	 * sees the layout it would see in the world.
	 */
	private static final BlockPos NEIGHBOUR = SOURCE.east();
	private static final BlockPos BELOW = SOURCE.below();
	private static final BlockState AIR = Blocks.AIR.defaultBlockState();

	/**
	 * @param below the block beneath the source, or null when that is air.
	 */
	public record Interaction(BlockState source, BlockState neighbour, @Nullable BlockState below,
			BlockState result, boolean sourceAnyLevel, boolean neighbourAnyLevel, boolean anySource,
			Fluid of) {
	}

	/**
	 * Probes every registered fluid interaction and returns what each one does,
	 * with mirrored duplicates dropped and those that apply to every fluid folded.
	 */
	public static List<Interaction> all(ServerLevel level) {
		ProbeLevel probe = ProbeLevel.of(level);
		if (probe == null) {
			JeiStuff.LOGGER.warn("JEIStuff cannot probe fluid interactions, this level has no writable data");

			return List.of();
		}
		// Probing sweeps the whole block registry per registration, so the time taken is logged.
		long started = System.currentTimeMillis();
		Set<Interaction> found = new LinkedHashSet<>();
		Set<ResourceLocation> unreadableOn = new LinkedHashSet<>();
		Set<Fluid> probedFluids = new LinkedHashSet<>();
		Set<Fluid> probedFlowing = new LinkedHashSet<>();
		int unreadable = 0;
		int skipped = 0;
		for (Map.Entry<FluidType, List<FluidInteractionRegistry.InteractionInformation>> entry : FluidInteractionAccessor.jeistuff$interactions().entrySet()) {
			Fluid fluid = sourceFluidOf(entry.getKey());
			if (fluid == null) {
				// A fluid type without a placeable source has nothing in the
				// world to react with.
				skipped += entry.getValue().size();

				continue;
			}
			probedFluids.add(fluid);
			// Only fluids whose flowing form differs from the source count as flowing when rows
			// are folded.
			if (states(fluid).size() > 1) {
				probedFlowing.add(fluid);
			}
			for (FluidInteractionRegistry.InteractionInformation information : entry.getValue()) {
				List<Interaction> probed;
				try {
					probed = probeEveryLevel(probe, information, fluid);
				} catch (Throwable t) {
					// A fluid interaction is somebody's lambda, reading it can get it wrong
					JeiStuff.LOGGER.warn("JEIStuff cannot read a fluid interaction on {}, it will be missing ({}: {})", BuiltInRegistries.FLUID.getKey(fluid), t.getClass().getSimpleName(), t.getMessage());
					JeiStuff.LOGGER.debug("JEIStuff fluid interaction on {} threw", BuiltInRegistries.FLUID.getKey(fluid), t);

					unreadableOn.add(BuiltInRegistries.FLUID.getKey(fluid));
					unreadable++;

					continue;
				}
				// An interaction that reads fine but finds no trigger is still counted as
				// unreadable.
				if (probed.isEmpty()) {
					// Nothing was found that sets it off.
					unreadableOn.add(BuiltInRegistries.FLUID.getKey(fluid));
					unreadable++;
				}
				found.addAll(collapse(probed));
			}
		}
		// Mirrored rows are dropped before folding, so a pair probed from both sides does not
		// count as covering both fluids.
		List<Interaction> interactions = List.copyOf(universal(mirrored(found), probedFluids, probedFlowing));
		JeiStuff.LOGGER.info("JEIStuff read {} fluid interactions in {}ms", interactions.size(), System.currentTimeMillis() - started);
		if (skipped > 0) {
			JeiStuff.LOGGER.info("JEIStuff {} fluid interactions are on fluids that cannot be placed and can never happen", skipped);
		}
		if (unreadable > 0) {
			JeiStuff.LOGGER.info("JEIStuff {} fluid interactions could not be worked out and are not shown, on {}", unreadable, unreadableOn);
		}

		return interactions;
	}

	/**
	 * Probes one registration for the source state of the fluid and, where it
	 * has one, its flowing state.
	 */
	private static List<Interaction> probeEveryLevel(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, Fluid fluid) {
		List<Interaction> probed = new ArrayList<>(4);
		for (FluidState state : states(fluid)) {
			BlockState sourceBlock = state.createLegacyBlock();
			// When the predicate only looks beneath the source, find that block first.
			BlockState below = requiresBelow(probe, information, state, sourceBlock) ? sweepBelow(probe, information, state, sourceBlock) : null;
			BlockState found = sweepNeighbour(probe, information, state, sourceBlock, below);
			// Skipped when a block beneath was already found, since a second sweep could only find
			// the same one.
			if (found == null && below == null) {
				// The neighbour may only match with something beneath the
				// source; find such a neighbour, then the block beneath.
				BlockState reaching = neighbourReachingBelow(probe, information, state, sourceBlock);
				if (reaching != null) {
					below = sweepBelowBeside(probe, information, state, sourceBlock, reaching);
					if (below != null) {
						found = sweepNeighbour(probe, information, state, sourceBlock, below);
					}
				}
			}
			if (found == null) {
				continue;
			}
			// Also try a liquid neighbour in its flowing form.
			for (BlockState neighbour : neighbourLevels(found)) {
				// The flowing neighbour is tested again because a predicate may accept only the
				// source form.
				if (!test(probe, information, state, sourceBlock, below, neighbour)) {
					continue;
				}
				BlockState result = result(probe, information, state, sourceBlock, neighbour, below);
				if (result != null) {
					probed.add(new Interaction(sourceBlock, neighbour, below, result, false, false, false, fluid));
				}
			}
		}

		return probed;
	}

	/** The neighbour, plus its flowing form when it is a liquid that has one. */
	private static List<BlockState> neighbourLevels(BlockState neighbour) {
		FluidState fluid = neighbour.getFluidState();
		if (!fluid.isEmpty() && fluid.getType() instanceof FlowingFluid flowing) {
			FluidState state = flowingForm(flowing);
			if (state == null) {
				return List.of(neighbour);
			}
			BlockState running = state.createLegacyBlock();

			return running.equals(neighbour) ? List.of(neighbour) : List.of(neighbour, running);
		}

		return List.of(neighbour);
	}

	/**
	 * Merges probes with the same result and block beneath into one row,
	 * marking it as any level when several sources or neighbours matched.
	 */
	private static List<Interaction> collapse(List<Interaction> probed) {
		Map<String, List<Interaction>> byOutcome = new LinkedHashMap<>();
		for (Interaction interaction : probed) {
			// The key uses the string forms of result and beneath block, so two states that print
			// the same are grouped together.
			byOutcome.computeIfAbsent(interaction.result() + "|" + interaction.below(), key -> new ArrayList<>()).add(interaction);
		}
		List<Interaction> collapsed = new ArrayList<>(byOutcome.size());
		for (List<Interaction> group : byOutcome.values()) {
			Set<BlockState> sources = new LinkedHashSet<>();
			Set<BlockState> neighbours = new LinkedHashSet<>();
			for (Interaction interaction : group) {
				sources.add(interaction.source());
				neighbours.add(interaction.neighbour());
			}
			// Merging is only honest for a full grid: for example 2 sources and 2 neighbours need
			// all 4 probes in the group.
			if (group.size() != sources.size() * neighbours.size()) {
				// Not every source matched every neighbour, so a merged row
				// would claim too much.
				collapsed.addAll(group);

				continue;
			}
			Interaction first = group.getFirst();
			// The merged row shows a source state where there is one, and the any-level flags mark
			// that others matched too.
			collapsed.add(new Interaction(pick(sources), pick(neighbours), first.below(), first.result(), sources.size() > 1, neighbours.size() > 1, false, first.of()));
		}

		return collapsed;
	}

	/** A source state if there is one, otherwise the first state. */
	private static BlockState pick(Set<BlockState> states) {
		for (BlockState state : states) {
			if (state.getFluidState().isSource()) {
				return state;
			}
		}

		return states.iterator().next();
	}

	/** Drops interactions already kept with source and neighbour the other way round. */
	private static List<Interaction> mirrored(Set<Interaction> found) {
		List<Interaction> kept = new ArrayList<>(found.size());
		Set<String> seen = new HashSet<>();
		for (Interaction interaction : found) {
			String first = interaction.source().toString();
			String second = interaction.neighbour().toString();
			// Ordering the two names means water beside lava and lava beside water give the same
			// key.
			String pair = first.compareTo(second) <= 0 ? first + "|" + second : second + "|" + first;
			// The pair is ordered, so a swapped source and neighbour give the same key.
			if (seen.add(pair + "|" + interaction.below() + "|" + interaction.result())) {
				kept.add(interaction);
			}
		}

		return kept;
	}

	/** The block for a fluid, as its source or as its flowing form. */
	public static BlockState levelled(Fluid fluid, boolean source) {
		if (!source && fluid instanceof FlowingFluid flowing) {
			FluidState running = flowingForm(flowing);

			return running == null ? fluid.defaultFluidState().createLegacyBlock() : running.createLegacyBlock();
		}

		return fluid.defaultFluidState().createLegacyBlock();
	}

	/** Every source fluid that has a block to stand in the world. */
	public static List<Fluid> placeableSources() {
		List<Fluid> sources = new ArrayList<>();
		for (Fluid fluid : BuiltInRegistries.FLUID) {
			if (fluid.isSource(fluid.defaultFluidState()) && placeable(fluid)) {
				sources.add(fluid);
			}
		}

		return sources;
	}

	/**
	 * Folds groups of rows that differ only in their source fluid, and cover
	 * every probed fluid, into one row that applies to any fluid.
	 *
	 * @param interactions  what there is to fold
	 * @param probed        the source fluids that were probed
	 * @param flowing       the probed fluids that also have a flowing form
	 */
	private static List<Interaction> universal(List<Interaction> interactions, Set<Fluid> probed, Set<Fluid> flowing) {
		Map<String, List<Interaction>> groups = new LinkedHashMap<>();
		for (Interaction interaction : interactions) {
			groups.computeIfAbsent(groupKey(interaction), key -> new ArrayList<>()).add(interaction);
		}
		List<Interaction> kept = new ArrayList<>(interactions.size());
		int folded = 0;
		int into = 0;
		for (List<Interaction> group : groups.values()) {
			Interaction first = group.getFirst();
			// Source rows must cover every probed fluid; flowing rows only those that have a
			// flowing form.
			Set<Fluid> wanted = first.source().getFluidState().isSource() ? probed : flowing;
			// A single row is never folded, even when only one fluid was probed.
			if (group.size() >= 2 && coversEveryFluid(group, wanted, first.neighbour())) {
				folded += group.size();
				into++;
				kept.add(new Interaction(first.source(), first.neighbour(), first.below(), first.result(), group.stream().allMatch(Interaction::sourceAnyLevel), first.neighbourAnyLevel(), true, first.of()));
			} else {
				kept.addAll(group);
			}
		}
		if (folded > 0) {
			JeiStuff.LOGGER.info("JEIStuff folded {} fluid interactions into {} that apply to every fluid", folded, into);
		}

		return kept;
	}

	/** Key for rows that differ only in which fluid is the source. */
	private static String groupKey(Interaction interaction) {
		return interaction.neighbour() + "|" + interaction.below() + "|" + interaction.result() + "|" + interaction.neighbourAnyLevel() + "|" + interaction.source().getFluidState().isSource();
	}

	/** Whether the group covers every probed fluid apart from the neighbour's own. */
	private static boolean coversEveryFluid(List<Interaction> group, Set<Fluid> probed, BlockState neighbour) {
		Set<Fluid> covered = new HashSet<>();
		for (Interaction interaction : group) {
			covered.add(interaction.of());
		}
		Fluid neighbourFluid = sourceFormOf(neighbour);
		Set<Fluid> missing = new LinkedHashSet<>();
		for (Fluid fluid : probed) {
			// The neighbour's own fluid is not required, since a fluid beside itself is not probed
			// as a pair.
			if (!covered.contains(fluid) && fluid != neighbourFluid) {
				missing.add(fluid);
			}
		}
		// The near miss is only logged for groups larger than 8, as a hint that a fluid was left
		// out.
		if (!missing.isEmpty() && group.size() > 8) {
			JeiStuff.LOGGER.info("JEIStuff {} interactions beside {} nearly cover every fluid, missing {}: {}", group.size(), BuiltInRegistries.BLOCK.getKey(neighbour.getBlock()), missing.size(), missing.stream().limit(10).map(BuiltInRegistries.FLUID::getKey).toList());
		}

		return missing.isEmpty();
	}

	/** The source fluid of the fluid a block holds. */
	private static Fluid sourceFormOf(BlockState state) {
		Fluid fluid = state.getFluidState().getType();

		return fluid instanceof FlowingFluid flowing ? flowing.getSource() : fluid;
	}

	/** The states a fluid is probed at: its source and, where it differs, its flowing form. */
	private static List<FluidState> states(Fluid fluid) {
		FluidState source = fluid.defaultFluidState();
		if (fluid instanceof FlowingFluid flowing) {
			FluidState running = flowingForm(flowing);

			return running == null || running.equals(source) ? List.of(source) : List.of(source, running);
		}

		return List.of(source);
	}

	/** The flowing form of a fluid at level 7, or null when it has none. */
	private static @Nullable FluidState flowingForm(FlowingFluid flowing) {
		Fluid running = flowing.getFlowing();
		if (running == null) {
			return null;
		}
		FluidState state = running.defaultFluidState();

		// Level 7 is the highest flowing level; a fluid with no level property keeps its default
		// state.
		return state.hasProperty(FlowingFluid.LEVEL) ? state.setValue(FlowingFluid.LEVEL, 7) : state;
	}

	/** The first placeable source fluid of the given type, or null. */
	private static @Nullable Fluid sourceFluidOf(FluidType type) {
		for (Fluid fluid : BuiltInRegistries.FLUID) {
			// The first registered match wins, so registry order decides which fluid stands for
			// the type.
			if (fluid.getFluidType() == type && fluid.isSource(fluid.defaultFluidState()) && placeable(fluid)) {
				return fluid;
			}
		}

		return null;
	}

	/** Not everything in the fluid registry has a block of its own to stand in the world. */
	private static boolean placeable(Fluid fluid) {
		try {
			// createLegacyBlock can throw for some fluids; those count as not placeable.
			return !fluid.defaultFluidState().createLegacyBlock().isAir();
		} catch (Throwable t) {
			return false;
		}
	}

	/** Sets up the probe and runs the predicate; a predicate that throws counts as false. */
	private static boolean test(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock, @Nullable BlockState below, BlockState neighbour) {
		// Reset first so no block or read from an earlier probe leaks into this one.
		probe.reset();
		probe.place(SOURCE, sourceBlock);
		probe.place(NEIGHBOUR, neighbour);
		probe.place(BELOW, below == null ? AIR : below);
		try {
			return information.predicate().test(probe, SOURCE, NEIGHBOUR, state);
		} catch (Throwable t) {
			return false;
		}
	}

	/** Whether the predicate looks beneath the source but not at the neighbour. */
	private static boolean requiresBelow(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock) {
		test(probe, information, state, sourceBlock, null, AIR);

		// A predicate that also reads the neighbour is handled by the neighbour sweep instead.
		return probe.wasRead(BELOW) && !probe.wasRead(NEIGHBOUR);
	}

	/** The first block beneath that satisfies the predicate or makes it look at the neighbour. */
	private static @Nullable BlockState sweepBelow(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock) {
		for (Block block : BuiltInRegistries.BLOCK) {
			BlockState candidate = block.defaultBlockState();
			// A candidate that only makes the predicate look at the neighbour is kept, so the
			// neighbour sweep can run with it beneath.
			if (test(probe, information, state, sourceBlock, candidate, AIR) || probe.wasRead(NEIGHBOUR)) {
				return candidate;
			}
		}

		return null;
	}

	/** The first neighbour, fluid sources before plain blocks, that makes the predicate look beneath the source. */
	private static @Nullable BlockState neighbourReachingBelow(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock) {
		for (Fluid fluid : BuiltInRegistries.FLUID) {
			if (!fluid.isSource(fluid.defaultFluidState())) {
				continue;
			}
			BlockState candidate = fluid.defaultFluidState().createLegacyBlock();
			test(probe, information, state, sourceBlock, null, candidate);
			// Only whether beneath was read matters here; the test result is ignored.
			if (probe.wasRead(BELOW)) {
				return candidate;
			}
		}
		for (Block block : BuiltInRegistries.BLOCK) {
			BlockState candidate = block.defaultBlockState();
			// Blocks holding a fluid were tried as fluid sources already, so they are skipped.
			if (!candidate.getFluidState().isEmpty()) {
				continue;
			}
			test(probe, information, state, sourceBlock, null, candidate);
			if (probe.wasRead(BELOW)) {
				return candidate;
			}
		}

		return null;
	}

	/** The first block beneath that satisfies the predicate with the given neighbour. */
	private static @Nullable BlockState sweepBelowBeside(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock, BlockState neighbour) {
		for (Block block : BuiltInRegistries.BLOCK) {
			BlockState candidate = block.defaultBlockState();
			if (test(probe, information, state, sourceBlock, candidate, neighbour)) {
				return candidate;
			}
		}

		return null;
	}

	/** The first neighbour that satisfies the predicate, trying fluid sources before plain blocks. */
	private static @Nullable BlockState sweepNeighbour(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock, @Nullable BlockState below) {
		for (Fluid fluid : BuiltInRegistries.FLUID) {
			if (!fluid.isSource(fluid.defaultFluidState())) {
				continue;
			}
			BlockState candidate = fluid.defaultFluidState().createLegacyBlock();
			if (test(probe, information, state, sourceBlock, below, candidate)) {
				return candidate;
			}
		}
		for (Block block : BuiltInRegistries.BLOCK) {
			BlockState candidate = block.defaultBlockState();
			// Fluid blocks are skipped here because the fluid loop above already tried their
			// sources.
			if (!candidate.getFluidState().isEmpty() || !test(probe, information, state, sourceBlock, below, candidate)) {
				continue;
			}

			return candidate;
		}

		return null;
	}

	/** Runs the reaction and returns the block it wrote, or null when it wrote nothing or air. */
	private static @Nullable BlockState result(ProbeLevel probe, FluidInteractionRegistry.InteractionInformation information, FluidState state, BlockState sourceBlock, BlockState neighbour, @Nullable BlockState below) {
		probe.reset();
		probe.place(SOURCE, sourceBlock);
		probe.place(NEIGHBOUR, neighbour);
		probe.place(BELOW, below == null ? AIR : below);
		try {
			// The reaction writes into the probe, which records the last block written.
			information.interaction().interact(probe, SOURCE, NEIGHBOUR, state);
		} catch (Throwable t) {
			JeiStuff.LOGGER.debug("JEIStuff fluid interaction threw while being read", t);

			return null;
		}

		BlockState written = probe.written();

		// Air counts as no result, since removing a block is not shown as a product.
		return written == null || written.isAir() ? null : written;
	}
}
