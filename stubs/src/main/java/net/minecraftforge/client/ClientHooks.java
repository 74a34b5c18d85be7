// Stand-in for Forge's client start: fires the client setup events on each mod bus.
package net.minecraftforge.client;

import java.util.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;


public final class ClientHooks {
	public static void start(Collection<IEventBus> modBuses) {
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		modBuses.forEach(b -> b.post(setup));
		setup.runWork();
	}

	private ClientHooks() {}
}
