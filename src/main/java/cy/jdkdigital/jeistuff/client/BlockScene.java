package cy.jdkdigital.jeistuff.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

import org.joml.Quaternionf;

/** Draws a block state in a GUI as a block at three quarters, or a fluid as its sprite. */
public final class BlockScene {
    private static final int FULL_BRIGHT = 0xF000F0;
    private static final int NO_OVERLAY = 0xA0000;
    /** A turned block is about 1.6 blocks tall on screen. */
    private static final float FIT = 0.625F;

    private BlockScene() {
    }

    /**
     * x and y are the top-left corner of a square whose side is size GUI pixels. A fluid fills the
     * square flat, and a block is centred in it.
     */
    public static void draw(GuiGraphics guiGraphics, BlockState state, int x, int y, int size) {
        FluidState fluid = state.getFluidState();
        if (!fluid.isEmpty()) {
            // The block renderer leaves liquids to the world renderer.
            IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(fluid.getType());
            // A source uses the still texture and a flowing fluid uses the flowing one.
            TextureAtlasSprite sprite = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(fluid.isSource() ? extensions.getStillTexture() : extensions.getFlowingTexture());
            int tint = extensions.getTintColor();
            // The tint is ARGB, and each byte is scaled to 0 to 1. For example, 0x80FF0000 gives
            // red 1.0 and alpha 128/255, about 0.5. >>> keeps alpha positive when the top bit is
            // set.
            guiGraphics.blit(x, y, 0, size, size, sprite, (tint >> 16 & 0xFF) / 255F, (tint >> 8 & 0xFF) / 255F, (tint & 0xFF) / 255F, (tint >>> 24) / 255F);
            return;
        }
        PoseStack pose = guiGraphics.pose();
        pose.pushPose();
        pose.translate(x + size / 2F, y + size / 2F, 100);
        // GUI y grows downwards, so y is flipped.
        pose.scale(size * FIT, -size * FIT, size * FIT);
        // A 30° tilt about X and 225° about Y shows the top and two sides.
        pose.mulPose(new Quaternionf().rotationXYZ((float) Math.toRadians(30), (float) Math.toRadians(225), 0));
        // This comes after the turn so that the unit block's centre, not its corner, sits on the
        // pivot.
        pose.translate(-0.5F, -0.5F, -0.5F);
        Minecraft.getInstance().getBlockRenderer().renderSingleBlock(state, pose, guiGraphics.bufferSource(), FULL_BRIGHT, NO_OVERLAY);
        // The pop pairs with the push. The fluid branch returns before pushing, so it must not
        // pop.
        pose.popPose();
    }
}
