// Stand-in for the magic mod's API: per-player research, research points and warp.
package thaumcraft.api;

import net.minecraft.server.level.*;
import thaumcraft.api.aspects.*;

public final class ThaumcraftApiHelper {
	public static void addResearchPoints(ServerPlayer player, Aspect aspect, short amount) {}
	public static void addWarpToPlayer(ServerPlayer player, int amount, boolean temporary) {}
	public static void addStickyWarpToPlayer(ServerPlayer player, int amount) {}
	public static boolean isResearchComplete(ServerPlayer player, String key) { return false; }
	public static void completeResearch(ServerPlayer player, String key) {}

	private ThaumcraftApiHelper() {}
}
