// Stand-in for Minecraft's GuiGraphics: a pose and a buffer that records what is drawn.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
public final class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource buffers = new MultiBufferSource();
	public PoseStack pose() { return pose; }
	public MultiBufferSource bufferSource() { return buffers; }
	public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite, float red, float green, float blue, float alpha) {
		String tinted = String.format(Locale.ROOT, "%s tinted %.2f %.2f %.2f %.2f", sprite.name(), red, green, blue, alpha);
		buffers.record(tinted, pose.last().pose(), x, y, blitOffset, x + width, y + height, blitOffset);
	}
}
