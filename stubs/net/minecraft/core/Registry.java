// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public final class Registry<T> implements Iterable<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.byId.put(id, value);
		registry.keys.put(value, id);
		return value;
	}
	public ResourceLocation getKey(T value) { return keys.get(value); }
	/**
	 * Unknown ids give null here, where Minecraft's item registry gives air.
	 */
	public T get(ResourceLocation id) { return byId.get(id); }
	public Iterator<T> iterator() { return byId.values().iterator(); }
}
