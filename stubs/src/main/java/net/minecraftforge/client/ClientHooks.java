// Stand-in for Forge's client start: fires the client setup and registration events on each mod bus.
package net.minecraftforge.client;

import java.util.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;


public final class ClientHooks {
	public static void start(Collection<IEventBus> modBuses) {
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		modBuses.forEach(b -> b.post(setup));
		setup.runWork();
		for (Event e : List.of(new EntityRenderersEvent.RegisterRenderers(), new RegisterColorHandlersEvent.Item(), new ModelEvent.RegisterAdditional()))
			modBuses.forEach(b -> b.post(e));
	}

	private ClientHooks() {}
}
