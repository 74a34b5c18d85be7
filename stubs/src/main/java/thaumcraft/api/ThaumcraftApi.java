// Stand-in for the magic mod's API entry points: wands from rod and cap tags, warp of items.
package thaumcraft.api;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import tc4revival.content.*;

public final class ThaumcraftApi {
	private static final Map<ResourceLocation, Integer> ITEM_WARP = new HashMap<>();

	public static ItemStack createWand(String rod, String cap, boolean staff, boolean sceptre) {
		return ((CastingWandItem) TCItems.CASTING_WAND.get()).create(WandParts.Rod.require(rod), WandParts.Cap.require(cap), staff, sceptre);
	}
	public static void addWarpToItem(ResourceLocation item, int warp) { ITEM_WARP.put(item, warp); }
	public static int getWarp(ResourceLocation item) { return ITEM_WARP.getOrDefault(item, 0); }

	private ThaumcraftApi() {}
}
