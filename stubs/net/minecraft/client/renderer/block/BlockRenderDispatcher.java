// Minecraft stand-in; records where a block's centre lands and its scale.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.world.level.block.state.*;
import org.joml.*;
public final class BlockRenderDispatcher {
	public void renderSingleBlock(BlockState state, PoseStack pose, List<String> buffers, int packedLight, int packedOverlay) {
		Vector3f centre = pose.last().pose().transformPosition(0.5F, 0.5F, 0.5F, new Vector3f());
		buffers.add(String.format(Locale.ROOT, "%s centred at (%.1f, %.1f) scaled %.2f", state, centre.x, centre.y, pose.last().pose().getScale(new Vector3f()).x));
	}
}
