// Stand-in for the magic mod's API entry points.
package thaumcraft.api;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ThaumcraftApi {
	public static ItemStack createWand(String rod, String cap, boolean staff, boolean sceptre) { return ItemStack.f_41583_; }
	public static void addWarpToItem(ResourceLocation item, int warp) {}

	private ThaumcraftApi() {}
}
