// Stand-in for the blood mod's orb registry: orb items by orb and tier.
package wayoftime.bloodmagic.core.registry;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import wayoftime.bloodmagic.common.item.*;
import wayoftime.bloodmagic.orb.*;

public final class OrbRegistry {
	public static ItemStack getOrbStack(BloodOrb orb) { return orbs(o -> o == orb).findFirst().orElse(ItemStack.f_41583_); }
	public static List<ItemStack> getOrbsForTier(int tier) { return orbs(o -> o.getTier() == tier).toList(); }

	private static Stream<ItemStack> orbs(Predicate<BloodOrb> which) {
		return ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof ItemBloodOrb orb && which.test(orb.getOrb())).map(ItemStack::new);
	}
}
