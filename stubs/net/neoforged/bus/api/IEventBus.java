// NeoForge stand-in.
package net.neoforged.bus.api;
public interface IEventBus {
	/**
	 * NeoForge's addListener takes an event Consumer, not a Runnable.
	 */
	void addListener(Runnable registration);
}
