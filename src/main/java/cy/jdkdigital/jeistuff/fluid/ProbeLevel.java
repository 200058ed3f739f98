package cy.jdkdigital.jeistuff.fluid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.WritableLevelData;

import org.jetbrains.annotations.Nullable;

/** A level of a few blocks that remembers which positions were read and the last block written. */
final class ProbeLevel extends Level {
	/**
	 * A position that was never placed or written reads as air.
	 */
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/**
	 * This records every position asked of getBlockState, including reads made through
	 * getFluidState.
	 */
	private final Set<BlockPos> read = new HashSet<>();
	/**
	 * Only the latest write is kept, since each write replaces the one before.
	 */
	private @Nullable BlockState written;

	private ProbeLevel(WritableLevelData levelData) {
		super(levelData);
	}

	/** Null when the level's data is not writable. */
	static @Nullable ProbeLevel of(ServerLevel level) {
		// Callers must handle null. A level whose data is a plain LevelData gives no probe.
		return level.getLevelData() instanceof WritableLevelData data ? new ProbeLevel(data) : null;
	}

	/** Puts a block without counting it as a read or a write. */
	void place(BlockPos pos, BlockState state) {
		// This goes straight to the map, so setup never shows in wasRead or written.
		blocks.put(pos, state);
	}

	/** Forgets every placed block, every read and the last write. */
	void reset() {
		blocks.clear();
		read.clear();
		written = null;
	}

	boolean wasRead(BlockPos pos) {
		return read.contains(pos);
	}

	@Nullable BlockState written() {
		return written;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		// The read is recorded before the lookup, so reading an empty position still counts.
		read.add(pos);

		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		// This is routed through getBlockState so fluid reads are recorded too.
		return getBlockState(pos).getFluidState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		// Later reads see the written state.
		blocks.put(pos, state);
		written = state;

		// This reports success whatever the flags.
		return true;
	}

	/**
	 * Sounds and particles raised by an interaction are dropped here.
	 */
	@Override
	public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
		// Nobody sees a probe.
	}
}
