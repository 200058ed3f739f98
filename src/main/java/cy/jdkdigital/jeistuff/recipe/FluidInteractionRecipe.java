/*
 * Holds one fluid interaction as plain data: source, neighbour, an optional block below, the
 * result, and three display flags. The recipe is meant to be listed, not crafted: matches and
 * canCraftInDimensions return false, and both result methods return an empty stack. The nested
 * Serializer supplies a MapCodec for reading recipe data by field name and a StreamCodec that
 * sends the same seven values over the network in a fixed order.
 */
package cy.jdkdigital.jeistuff.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import cy.jdkdigital.jeistuff.JeiStuff;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class FluidInteractionRecipe implements Recipe<RecipeInput> {
    public final BlockState source;
    public final BlockState neighbour;
    public final Optional<BlockState> below;
    public final BlockState result;
    /**
     * When a level flag is true, the matching cube's tooltip reads "either" instead of "source" or
     * "flowing". anySource makes the JEI category fill the source slot with every placeable source
     * fluid except the neighbour's.
     */
    public final boolean sourceAnyLevel;
    public final boolean neighbourAnyLevel;
    public final boolean anySource;

    public FluidInteractionRecipe(BlockState source, BlockState neighbour, Optional<BlockState> below, BlockState result, boolean sourceAnyLevel, boolean neighbourAnyLevel, boolean anySource) {
        this.source = source;
        this.neighbour = neighbour;
        this.below = below;
        this.result = result;
        this.sourceAnyLevel = sourceAnyLevel;
        this.neighbourAnyLevel = neighbourAnyLevel;
        this.anySource = anySource;
    }

    @Override
    public boolean matches(@NotNull RecipeInput inv, @NotNull Level levelIn) {
        // This always returns false, so no crafting input ever matches. The recipe only carries
        // display data.
        return false;
    }

    @Override
    public @Nonnull ItemStack assemble(@NotNull RecipeInput inv, HolderLookup.@NotNull Provider provider) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return false;
    }

    @Override
    public @Nonnull ItemStack getResultItem(HolderLookup.@NotNull Provider provider) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean isSpecial() {
        // Returning true marks this as a special recipe, which keeps the vanilla recipe book from
        // listing it.
        return true;
    }

    @Override
    public @Nonnull RecipeSerializer<?> getSerializer() {
        return JeiStuff.FLUID_INTERACTIONS.get();
    }

    @Override
    public @Nonnull RecipeType<?> getType() {
        return JeiStuff.FLUID_INTERACTIONS_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<FluidInteractionRecipe> {
        // Block states are sent over the network as their numeric state id.
        private static final StreamCodec<RegistryFriendlyByteBuf, BlockState> STATE_STREAM_CODEC = ByteBufCodecs.idMapper(Block.BLOCK_STATE_REGISTRY::byId, Block.BLOCK_STATE_REGISTRY::getId).cast();

        /**
         * below may be absent and decodes to Optional.empty(). The three flags default to false
         * when their keys are missing, so a minimal entry needs only source, neighbour and result.
         */
        private static final MapCodec<FluidInteractionRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                BlockState.CODEC.fieldOf("source").forGetter(r -> r.source),
                BlockState.CODEC.fieldOf("neighbour").forGetter(r -> r.neighbour),
                BlockState.CODEC.optionalFieldOf("below").forGetter(r -> r.below),
                BlockState.CODEC.fieldOf("result").forGetter(r -> r.result),
                Codec.BOOL.optionalFieldOf("source_any_level", false).forGetter(r -> r.sourceAnyLevel),
                Codec.BOOL.optionalFieldOf("neighbour_any_level", false).forGetter(r -> r.neighbourAnyLevel),
                Codec.BOOL.optionalFieldOf("any_source", false).forGetter(r -> r.anySource)
        ).apply(instance, FluidInteractionRecipe::new));

        /**
         * The optional codec writes a presence boolean and then the state id only when a state is
         * present.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, Optional<BlockState>> BELOW_STREAM_CODEC = ByteBufCodecs.optional(STATE_STREAM_CODEC);

        /**
         * The decoder must read in exactly the encoder's order: source, neighbour, below, result,
         * then the three flags. The constructor arguments follow that same order, so reordering
         * either side alone misreads every later value.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, FluidInteractionRecipe> STREAM_CODEC = StreamCodec.of(
                (buffer, recipe) -> {
                    STATE_STREAM_CODEC.encode(buffer, recipe.source);
                    STATE_STREAM_CODEC.encode(buffer, recipe.neighbour);
                    BELOW_STREAM_CODEC.encode(buffer, recipe.below);
                    STATE_STREAM_CODEC.encode(buffer, recipe.result);
                    buffer.writeBoolean(recipe.sourceAnyLevel);
                    buffer.writeBoolean(recipe.neighbourAnyLevel);
                    buffer.writeBoolean(recipe.anySource);
                },
                buffer -> new FluidInteractionRecipe(
                        STATE_STREAM_CODEC.decode(buffer),
                        STATE_STREAM_CODEC.decode(buffer),
                        BELOW_STREAM_CODEC.decode(buffer),
                        STATE_STREAM_CODEC.decode(buffer),
                        buffer.readBoolean(),
                        buffer.readBoolean(),
                        buffer.readBoolean()
                )
        );

        @Override
        public @Nonnull MapCodec<FluidInteractionRecipe> codec() {
            return CODEC;
        }

        @Override
        public @Nonnull StreamCodec<RegistryFriendlyByteBuf, FluidInteractionRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
