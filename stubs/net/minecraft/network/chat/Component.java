// Minecraft stand-in.
package net.minecraft.network.chat;
import net.minecraft.*;
import net.minecraft.locale.*;
public record Component(String key, ChatFormatting style) {
	public static Component translatable(String key) { return new Component(key, null); }
	/**
	 * Replaces any earlier style, where Minecraft merges the format in.
	 */
	public Component withStyle(ChatFormatting format) { return new Component(key, format); }
	public String getString() { return Language.getInstance().getOrDefault(key); }
}
