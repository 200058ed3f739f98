// Minecraft stand-in; its buffer source keeps a line for each thing drawn.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.texture.*;
import org.joml.*;
public final class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();
	public PoseStack pose() { return pose; }
	public List<String> bufferSource() { return drawn; }
	public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite, float red, float green, float blue, float alpha) {
		Vector3f corner = pose.last().pose().transformPosition(x, y, blitOffset, new Vector3f());
		drawn.add(String.format(Locale.ROOT, "%s tinted %.2f %.2f %.2f %.2f at (%.1f, %.1f) size %dx%d", sprite.name(), red, green, blue, alpha, corner.x, corner.y, width, height));
	}
}
