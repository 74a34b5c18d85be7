// Stand-in for the botany mod's main class.
package vazkii.botania;

import net.minecraftforge.eventbus.api.IEventBus;

public final class Botania {
    public Botania(IEventBus modBus) {}
}
