// Stand-in for the magic mod's API: gear that gives runic shielding.
package thaumcraft.api;

import net.minecraft.world.item.*;

public interface IRunicArmor {
	int getRunicCharge(ItemStack stack);
}
