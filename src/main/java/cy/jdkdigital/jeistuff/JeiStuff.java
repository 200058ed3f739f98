/*
 * Registers one recipe serializer and one recipe type, both under jeistuff:fluid_interaction,
 * through two deferred registers. The holders are static, but they resolve only after the mod
 * constructor has attached both registers to the mod event bus. Code such as Example and the tests
 * reads them through get() after Host.boot().
 */
package cy.jdkdigital.jeistuff;

import cy.jdkdigital.jeistuff.recipe.FluidInteractionRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The mod: registers the fluid interaction recipe serializer and type. */
@Mod(JeiStuff.MODID)
public final class JeiStuff {
	static final String MODID = "jeistuff";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	private static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, MODID);
	private static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, MODID);

	/**
	 * FluidInteractionRecipe.Serializer::new runs when the register fires, not at class load.
	 * Calling get() before then has nothing to return.
	 */
	public static final DeferredHolder<RecipeSerializer<?>, FluidInteractionRecipe.Serializer> FLUID_INTERACTIONS = RECIPE_SERIALIZERS.register("fluid_interaction", FluidInteractionRecipe.Serializer::new);
	/**
	 * Both entries share the path "fluid_interaction", so the type's id repeats the one it is
	 * registered under.
	 */
	public static final DeferredHolder<RecipeType<?>, RecipeType<FluidInteractionRecipe>> FLUID_INTERACTIONS_TYPE = RECIPE_TYPES.register("fluid_interaction", () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath(MODID, "fluid_interaction")));

	/**
	 * Without these two calls neither holder would ever be bound.
	 */
	public JeiStuff(IEventBus modEventBus) {
		RECIPE_SERIALIZERS.register(modEventBus);
		RECIPE_TYPES.register(modEventBus);
	}
}
