// Stand-in for the blood mod's orb registry.
package wayoftime.bloodmagic.core.registry;

import java.util.*;
import net.minecraft.world.item.*;
import wayoftime.bloodmagic.orb.*;


public final class OrbRegistry {
	public static ItemStack getOrbStack(BloodOrb orb) { return ItemStack.f_41583_; }
	public static List<ItemStack> getOrbsForTier(int tier) { return List.of(); }

	private OrbRegistry() {}
}
