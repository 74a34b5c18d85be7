// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
	private final ResourceKey<? extends Registry<?>> key;

	public RegisterEvent(ResourceKey<? extends Registry<?>> key) { this.key = key; }

	/**
	 * The event carries only the key here; Forge's event also offers register methods.
	 */
	public ResourceKey<? extends Registry<?>> getRegistryKey() { return key; }
}
