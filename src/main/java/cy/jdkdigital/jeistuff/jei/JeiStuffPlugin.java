/*
 * Hooks the fluid interaction view into JEI. It registers FluidInteractionCategory and adds the
 * recipes FluidInteractionRecipes builds from the singleplayer overworld under that category's
 * TYPE. When the JEI runtime goes away, it drops the cached recipes so the next registration
 * builds them again.
 */
package cy.jdkdigital.jeistuff.jei;

import cy.jdkdigital.jeistuff.recipe.FluidInteractionRecipes;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/** Registers the fluid interaction category and its recipes with JEI. */
@JeiPlugin
public class JeiStuffPlugin implements IModPlugin {
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("jeistuff", "main");

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category gets JEI's helpers at construction.
        registration.addRecipeCategories(new FluidInteractionCategory(registration.getJeiHelpers()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Without a singleplayer world the cache is shown as it is.
        var server = Minecraft.getInstance().getSingleplayerServer();
        // On a remote server the level is null. Per the category tests, null returns whatever list
        // is already cached.
        registration.addRecipes(FluidInteractionCategory.TYPE, FluidInteractionRecipes.getAllFluidInteractionRecipes(server == null ? null : server.overworld()));
    }

    @Override
    public void onRuntimeUnavailable() {
        // Per the category tests, the next call after this builds a new list instead of returning
        // the cached one.
        FluidInteractionRecipes.invalidate();
    }
}
