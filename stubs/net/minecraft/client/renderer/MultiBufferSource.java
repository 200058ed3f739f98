// Stand-in for Minecraft's MultiBufferSource: records what is drawn and the screen box it covers.
package net.minecraft.client.renderer;
import java.util.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
public final class MultiBufferSource {
	public final List<String> drawn = new ArrayList<>();
	/** Records a drawing by the box that its corners, x y z each, cover once moved by the pose. */
	public void record(Object what, Matrix4f pose, float... corners) {
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (int i = 0; i < corners.length; i += 3) {
			Vector3f corner = pose.transformPosition(corners[i], corners[i + 1], corners[i + 2], new Vector3f());
			minX = Math.min(minX, corner.x);
			minY = Math.min(minY, corner.y);
			maxX = Math.max(maxX, corner.x);
			maxY = Math.max(maxY, corner.y);
		}
		drawn.add(String.format(Locale.ROOT, "%s at (%.1f, %.1f) size %.1fx%.1f", what, minX, minY, maxX - minX, maxY - minY));
	}
}
