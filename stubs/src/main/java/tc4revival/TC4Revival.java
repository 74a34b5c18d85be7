// Stand-in for the magic mod's main class: registers its content, config and data listeners.
package tc4revival;

import net.minecraftforge.eventbus.api.*;

public final class TC4Revival {
	public static final String ID = "thaumcraft";

	public TC4Revival(IEventBus modBus) {
		tc4revival.content.TCItems.register(modBus);
	}
}
