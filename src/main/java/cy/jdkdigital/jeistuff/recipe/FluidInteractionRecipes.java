/*
 * Converts the interactions that FluidInteractions reports for a server level into RecipeHolder
 * entries for JEI. An empty list also marks the cache as not yet built. Each id is formed from the
 * result block's registry key and the entry's position in the list.
 */
package cy.jdkdigital.jeistuff.recipe;

import cy.jdkdigital.jeistuff.fluid.FluidInteractions;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Builds the fluid-interaction recipes shown in JEI from {@link FluidInteractions} and caches them until
 * {@link #invalidate()} is called.
 */
public final class FluidInteractionRecipes {
    private static List<RecipeHolder<FluidInteractionRecipe>> CACHED = new ArrayList<>();

    private FluidInteractionRecipes() {
    }

    public static void invalidate() {
        // The list is replaced rather than cleared, so a caller that still holds the old list
        // keeps its contents.
        CACHED = new ArrayList<>();
    }

    public static List<RecipeHolder<FluidInteractionRecipe>> getAllFluidInteractionRecipes(ServerLevel level) {
        // A null level returns whatever is cached, which may be empty. If a level yields no
        // interactions, the cache stays empty and is rebuilt on every call.
        if (level == null || !CACHED.isEmpty()) {
            return CACHED;
        }

        List<RecipeHolder<FluidInteractionRecipe>> recipes = new ArrayList<>();
        for (FluidInteractions.Interaction interaction : FluidInteractions.all(level)) {
            // The index is recipes.size() before the add, which is the entry's position. For
            // example, a third interaction producing minecraft:cobblestone gets
            // jeistuff:fluid_interaction/minecraft_cobblestone_2, and the index keeps ids unique
            // when results repeat.
            recipes.add(new RecipeHolder<>(idOf(interaction, recipes.size()), new FluidInteractionRecipe(
                    interaction.source(), interaction.neighbour(), Optional.ofNullable(interaction.below()), interaction.result(),
                    interaction.sourceAnyLevel(), interaction.neighbourAnyLevel(), interaction.anySource()
            )));
        }
        CACHED = recipes;
        return CACHED;
    }

    private static ResourceLocation idOf(FluidInteractions.Interaction interaction, int index) {
        ResourceLocation result = BuiltInRegistries.BLOCK.getKey(interaction.result().getBlock());
        return ResourceLocation.fromNamespaceAndPath("jeistuff", "fluid_interaction/" + result.getNamespace() + "_" + result.getPath() + "_" + index);
    }
}
