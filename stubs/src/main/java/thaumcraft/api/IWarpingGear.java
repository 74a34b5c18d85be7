// Stand-in for the magic mod's API: gear that gives warp while carried.
package thaumcraft.api;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface IWarpingGear {
	int getWarp(ItemStack stack, Player player);
}
