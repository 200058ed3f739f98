// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public record BlockState(Block getBlock, IntegerProperty property, int value) {
	public static final Codec<BlockState> CODEC = Codec.of(BlockState::decode, BlockState::encode);
	public boolean is(Block block) { return getBlock == block; }
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public FluidState getFluidState() { return getBlock.getFluidState(this); }
	/**
	 * getValue and setValue ignore which property they are given; Minecraft throws for a property
	 * the state lacks.
	 */
	public int getValue(IntegerProperty property) { return value; }
	public BlockState setValue(IntegerProperty property, int value) { return getBlock.getPossibleStates().get(value - property.min()); }
	public String toString() { return getBlock + (property == null ? "" : "[" + property.getName() + "=" + value + "]"); }
	private static BlockState decode(JsonElement json) {
		JsonObject object = json.getAsJsonObject(), properties = object.getAsJsonObject("Properties");
		if (!object.has("Name")) throw new IllegalArgumentException("No key Name");
		BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(object.get("Name").getAsString())).defaultBlockState();
		return state.property == null || properties == null ? state : state.setValue(state.property, properties.get(state.property.getName()).getAsInt());
	}
	private static JsonElement encode(BlockState state) {
		JsonObject object = new JsonObject(), properties = new JsonObject();
		object.addProperty("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock).toString());
		if (state.property != null) {
			properties.addProperty(state.property.getName(), String.valueOf(state.value));
			object.add("Properties", properties);
		}
		return object;
	}
}
