/*
 * Lays out each fluid-interaction recipe in JEI as a row of block cubes: a source fluid (or every
 * placeable source when anySource is set), an optional neighbour, an optional block underneath, an
 * arrow and the resulting block. setRecipe builds the input slots through cube or everyFluid, adds
 * the fluids' buckets as hidden inputs and then adds the output slot. createRecipeExtras places
 * the arrow. arrowX and resultX both shift the layout left when the neighbour is air. Every cube
 * is drawn by CubeRenderer, which renders a block state through BlockScene and builds its tooltip
 * from that state, the any-level flag and an optional note key.
 */
package cy.jdkdigital.jeistuff.jei;

import cy.jdkdigital.jeistuff.client.BlockScene;
import cy.jdkdigital.jeistuff.fluid.FluidInteractions;
import cy.jdkdigital.jeistuff.recipe.FluidInteractionRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientRenderer;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FluidInteractionCategory extends AbstractRecipeCategory<RecipeHolder<FluidInteractionRecipe>> {
    private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("jeistuff", "fluid_interaction");
    public static final RecipeType<RecipeHolder<FluidInteractionRecipe>> TYPE = RecipeType.createRecipeHolderType(ID);

    /**
     * Note suffixes that are appended to "jeistuff" to form translation keys. ANY also works as a
     * marker that CubeRenderer checks before swapping in the fluid JEI is currently cycling.
     */
    private static final String UNDERNEATH = ".fluid.underneath";
    private static final String ALONE = ".fluid.alone";
    private static final String ANY = ".fluid.any_source";

    /**
     * Pixel layout. CUBE is the side of every slot. The neighbour sits at 32 = 4 + 26 + 2, just
     * right of the source, and the below cube at 46 = 18 + 26 + 2, just under it.
     */
    private static final int CUBE = 26;
    private static final int SOURCE_X = 4;
    private static final int SOURCE_Y = 18;
    private static final int NEIGHBOUR_X = 32;
    private static final int BELOW_Y = 46;
    private static final int ARROW_X = 66;
    private static final int RESULT_X = 94;

    public FluidInteractionCategory(IJeiHelpers helpers) {
        // The lava bucket is the category icon, and 124 by 72 is the category's width and height
        // in pixels.
        super(TYPE, Component.translatable("jeistuff.recipe.fluid_interaction"), helpers.getGuiHelper().createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Items.LAVA_BUCKET)), 124, 72);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<FluidInteractionRecipe> recipe, @NotNull IFocusGroup focuses) {
        FluidInteractionRecipe value = recipe.value();
        // An air neighbour means the source reacts by itself. The source cube then gets the ALONE
        // note, the neighbour slot is skipped, and the arrow and result move left.
        boolean alone = value.neighbour.isAir();

        if (value.anySource) {
            everyFluid(builder, value);
        } else {
            cube(builder, value.source, SOURCE_X, SOURCE_Y, "source", value.sourceAnyLevel, alone ? ALONE : null);
        }
        if (!alone) {
            cube(builder, value.neighbour, NEIGHBOUR_X, SOURCE_Y, "neighbour", value.neighbourAnyLevel, null);
        }
        // The below cube passes anyLevel as true, so its tooltip always shows the "either" level
        // line followed by the underneath note.
        value.below.ifPresent(below -> cube(builder, below, SOURCE_X, BELOW_Y, "below", true, UNDERNEATH));

        buckets(builder, value);

        // The slot holds the result's block item so JEI lookups can find it, but it draws the
        // stored result state. anyLevel is true, so a fluid result reads as either level.
        builder.addSlot(RecipeIngredientRole.OUTPUT, resultX(value), SOURCE_Y)
            .addItemStack(new ItemStack(value.result.getBlock()))
            .setCustomRenderer(VanillaTypes.ITEM_STACK, new CubeRenderer<>(value.result, true, null))
            .setSlotName("result");
    }

    /**
     * Fills the source slot with every placeable source fluid except the neighbour's own fluid.
     */
    private void everyFluid(IRecipeLayoutBuilder builder, FluidInteractionRecipe recipe) {
        // Comparing source forms means a flowing neighbour still removes its still counterpart
        // from the list of candidate sources.
        Fluid skip = sourceOf(recipe.neighbour.getFluidState().getType());
        var slot = builder.addSlot(RecipeIngredientRole.INPUT, SOURCE_X, SOURCE_Y).setSlotName("source");
        for (Fluid fluid : FluidInteractions.placeableSources()) {
            if (fluid != skip) {
                slot.addFluidStack(fluid, FluidType.BUCKET_VOLUME);
            }
        }
        // The recipe's source state acts as the template here. shown() replaces its fluid with
        // each stack JEI cycles through and keeps the template's source or flowing level.
        slot.setCustomRenderer(NeoForgeTypes.FLUID_STACK, new CubeRenderer<>(recipe.source, recipe.sourceAnyLevel, ANY));
    }

    private static int arrowX(FluidInteractionRecipe recipe) {
        // With no neighbour, the arrow sits 8 px past the source cube (4 + 26 + 8 = 38), and the
        // result takes ARROW_X (66), where the arrow would otherwise be.
        return recipe.neighbour.isAir() ? SOURCE_X + CUBE + 8 : ARROW_X;
    }

    private static int resultX(FluidInteractionRecipe recipe) {
        return recipe.neighbour.isAir() ? ARROW_X : RESULT_X;
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, RecipeHolder<FluidInteractionRecipe> recipe, IFocusGroup focuses) {
        builder.addRecipeArrowWidget().setPosition(arrowX(recipe.value()), SOURCE_Y + 5);
    }

    /**
     * A cube slot — fluid stack for a fluid block, item for anything else, both drawn as the block itself.
     */
    private void cube(IRecipeLayoutBuilder builder, BlockState state, int x, int y, String name, boolean anyLevel, @Nullable String note) {
        // Non-fluid states become an item stack of their block. Fluid states become a
        // bucket-volume stack of the source fluid, so still and flowing forms match the same JEI
        // ingredient.
        var slot = builder.addSlot(RecipeIngredientRole.INPUT, x, y).setSlotName(name);

        FluidState fluid = state.getFluidState();
        if (fluid.isEmpty()) {
            slot.addItemStack(new ItemStack(state.getBlock()))
                .setCustomRenderer(VanillaTypes.ITEM_STACK, new CubeRenderer<>(state, anyLevel, note));
            return;
        }
        slot.addFluidStack(sourceOf(fluid.getType()), FluidType.BUCKET_VOLUME)
            .setCustomRenderer(NeoForgeTypes.FLUID_STACK, new CubeRenderer<>(state, anyLevel, note));
    }

    /** The placeable source a fluid's buckets and stack render resolve to. */
    private static Fluid sourceOf(Fluid fluid) {
        // For example, flowing water resolves to still water. A fluid that is not a FlowingFluid
        // is returned unchanged.
        return fluid instanceof FlowingFluid flowing ? flowing.getSource() : fluid;
    }

    /** Adds the buckets for the fluids this pairing uses as invisible inputs. */
    private static void buckets(IRecipeLayoutBuilder builder, FluidInteractionRecipe recipe) {
        // The list holds at most three entries: source, neighbour and below.
        List<ItemStack> buckets = new ArrayList<>(3);
        bucket(recipe.source, buckets);
        bucket(recipe.neighbour, buckets);
        recipe.below.ifPresent(below -> bucket(below, buckets));
        if (!buckets.isEmpty()) {
            // Invisible ingredients are not drawn but still count in JEI lookups, so looking up a
            // bucket can lead to this recipe. Nothing is added when no state holds a fluid.
            builder.addInvisibleIngredients(RecipeIngredientRole.INPUT).addItemStacks(buckets);
        }
    }

    private static void bucket(BlockState state, List<ItemStack> buckets) {
        FluidState fluid = state.getFluidState();
        if (fluid.isEmpty()) {
            return;
        }
        ItemStack bucket = new ItemStack(sourceOf(fluid.getType()).getBucket());
        // Fluids whose bucket item is empty are skipped. Duplicates are compared by item, so a
        // water source over water below adds only one water bucket.
        if (!bucket.isEmpty() && buckets.stream().noneMatch(known -> ItemStack.isSameItem(known, bucket))) {
            buckets.add(bucket);
        }
    }

    /**
     * Draws a CUBE-sized block scene for a slot. state is the block shown, anyLevel selects the
     * "either" level line, and note is an optional translation suffix added at the end of the
     * tooltip.
     */
    private record CubeRenderer<T>(BlockState state, boolean anyLevel, @Nullable String note) implements IIngredientRenderer<T> {
        @Override
        public void render(GuiGraphics guiGraphics, T ingredient) {
            BlockScene.draw(guiGraphics, shown(ingredient), 0, 0, CUBE);
        }

        /** The state to draw: for an any-source cube, the fluid JEI is showing, at the stored state's level. */
        private BlockState shown(T ingredient) {
            // The swap only happens for the any-source cube, and only when the ingredient is a
            // non-empty FluidStack. FluidInteractions.levelled receives whether the stored state
            // is a source. Every other case draws the stored state.
            if (ANY.equals(note) && ingredient instanceof FluidStack stack && !stack.isEmpty()) {
                return FluidInteractions.levelled(stack.getFluid(), state.getFluidState().isSource());
            }
            return state;
        }

        @Override
        public List<Component> getTooltip(T ingredient, TooltipFlag tooltipFlag) {
            FluidState fluid = state.getFluidState();
            List<Component> tooltip = new ArrayList<>(3);
            // The any-source tooltip skips the level line and the generic note path. It shows the
            // cycled fluid's block name and then the any_source line.
            if (ANY.equals(note)) {
                tooltip.add(shown(ingredient).getBlock().getName());
                tooltip.add(Component.translatable("jeistuff.fluid.any_source").withStyle(ChatFormatting.GRAY));
                return tooltip;
            }
            // Item stacks use their own tooltip; fluids show the block name plus their level.
            if (fluid.isEmpty() && ingredient instanceof ItemStack stack) {
                var minecraft = Minecraft.getInstance();
                tooltip.addAll(stack.getTooltipLines(Item.TooltipContext.of(minecraft.level), minecraft.player, tooltipFlag));
            } else {
                tooltip.add(state.getBlock().getName());
                if (!fluid.isEmpty()) {
                    // anyLevel takes priority. Otherwise the state's own source or flowing form
                    // chooses the key, for example "jeistuff" + ".fluid.flowing".
                    String level = anyLevel ? ".fluid.either" : fluid.isSource() ? ".fluid.source" : ".fluid.flowing";
                    tooltip.add(Component.translatable("jeistuff" + level).withStyle(ChatFormatting.GRAY));
                }
            }
            // The note goes last. For example, UNDERNEATH becomes "jeistuff.fluid.underneath" in
            // gray.
            if (note != null) {
                tooltip.add(Component.translatable("jeistuff" + note).withStyle(ChatFormatting.GRAY));
            }
            return tooltip;
        }

        @Override
        public int getWidth() {
            return CUBE;
        }

        @Override
        public int getHeight() {
            return CUBE;
        }
    }
}
