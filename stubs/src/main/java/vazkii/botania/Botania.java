// Stand-in for the botany mod's main class.
package vazkii.botania;

import net.minecraftforge.eventbus.api.*;

public final class Botania {
	public Botania(IEventBus modBus) {}
}
