// Minecraft stand-in.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public class Block implements ItemLike {
	public static final IdMapper<BlockState> BLOCK_STATE_REGISTRY = new IdMapper<>();
	private final List<BlockState> states = new ArrayList<>();
	public Block() { this(null); }
	/**
	 * Makes one state per value of at most one integer property, unlike Minecraft's multi-property
	 * state definitions.
	 */
	protected Block(IntegerProperty property) {
		for (int value = property == null ? 0 : property.min(); value <= (property == null ? 0 : property.max()); value++) {
			BlockState state = new BlockState(this, property, value);
			states.add(state);
			BLOCK_STATE_REGISTRY.add(state);
		}
	}
	public final BlockState defaultBlockState() { return states.getFirst(); }
	public final List<BlockState> getPossibleStates() { return states; }
	public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	public Component getName() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return Component.translatable("block." + id.getNamespace() + "." + id.getPath());
	}
	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
