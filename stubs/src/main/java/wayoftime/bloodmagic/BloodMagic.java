// Stand-in for the blood mod's main class.
package wayoftime.bloodmagic;

import net.minecraftforge.eventbus.api.*;
import wayoftime.bloodmagic.ritual.*;

public final class BloodMagic {
	public static final RitualManager RITUAL_MANAGER = new RitualManager();

	public BloodMagic(IEventBus modBus) {}
}
