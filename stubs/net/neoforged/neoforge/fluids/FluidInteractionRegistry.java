// NeoForge stand-in, with the vanilla lava interactions.
package net.neoforged.neoforge.fluids;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
/**
 * Only registers rules; NeoForge also has canInteract, which tests each neighbour against them and
 * applies a match.
 */
public final class FluidInteractionRegistry {
	private static final Map<FluidType, List<InteractionInformation>> INTERACTIONS = new LinkedHashMap<>();
	static {
		FluidType lava = Fluids.LAVA.getFluidType(), water = Fluids.WATER.getFluidType();
		// Lava beside water gives obsidian as a source and cobblestone as it flows.
		addInteraction(lava, new InteractionInformation((level, currentPos, relativePos, currentState) -> level.getFluidState(relativePos).getFluidType() == water,
				(level, currentPos, relativePos, currentState) -> react(level, currentPos, currentState.isSource() ? Blocks.OBSIDIAN : Blocks.COBBLESTONE)));
		// Lava over soul soil beside blue ice gives basalt.
		addInteraction(lava, new InteractionInformation((level, currentPos, relativePos, currentState) -> level.getBlockState(currentPos.below()).is(Blocks.SOUL_SOIL) && level.getBlockState(relativePos).is(Blocks.BLUE_ICE),
				(level, currentPos, relativePos, currentState) -> react(level, currentPos, Blocks.BASALT)));
	}
	public static synchronized void addInteraction(FluidType source, InteractionInformation information) {
		INTERACTIONS.computeIfAbsent(source, type -> new ArrayList<>()).add(information);
	}
	private static void react(Level level, BlockPos pos, Block block) {
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		level.levelEvent(1501, pos, 0);
	}
	public interface HasFluidInteraction { boolean test(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState); }
	public interface FluidInteraction { void interact(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState); }
	public record InteractionInformation(HasFluidInteraction predicate, FluidInteraction interaction) {}
}
