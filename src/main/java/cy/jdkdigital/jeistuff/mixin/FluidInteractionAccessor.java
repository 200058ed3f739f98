package cy.jdkdigital.jeistuff.mixin;

import java.util.List;
import java.util.Map;

import net.neoforged.neoforge.fluids.FluidInteractionRegistry;
import net.neoforged.neoforge.fluids.FluidType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the fluid interactions NeoForge keeps private; remap is off as the target is outside Minecraft. */
@Mixin(value = FluidInteractionRegistry.class, remap = false)
public interface FluidInteractionAccessor
{
    @Accessor(value = "INTERACTIONS", remap = false)
    static Map<FluidType, List<FluidInteractionRegistry.InteractionInformation>> jeistuff$interactions() {
        // The mixin replaces this body with a read of the static field. The throw runs only if the
        // mixin was never applied.
        throw new AssertionError();
    }
}
