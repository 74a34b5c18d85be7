// Stand-in for Forge's game event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.*;

public final class MinecraftForge {
	public static final IEventBus EVENT_BUS = IEventBus.create();

	private MinecraftForge() {}
}
