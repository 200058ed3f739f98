// Stand-in for Minecraft's BlockRenderDispatcher: records each block it is asked to draw as a unit cube.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
public final class BlockRenderDispatcher {
	public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
		float[] corners = new float[24];
		for (int i = 0; i < corners.length; i++) {
			// Corner i / 3 has bit i % 3 of its number for its x, y or z.
			corners[i] = i / 3 >> i % 3 & 1;
		}
		buffers.record(state, pose.last().pose(), corners);
	}
}
