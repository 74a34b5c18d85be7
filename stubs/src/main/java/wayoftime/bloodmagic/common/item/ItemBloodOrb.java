// Stand-in for the blood mod's orb item.
package wayoftime.bloodmagic.common.item;

import java.util.function.*;
import net.minecraft.world.item.*;
import wayoftime.bloodmagic.orb.*;

public class ItemBloodOrb extends Item {
	private final Supplier<BloodOrb> orb;

	public ItemBloodOrb(Supplier<BloodOrb> orb) { super(new Item.Properties().m_41487_(1)); this.orb = orb; }

	public BloodOrb getOrb() { return orb.get(); }
}
