// Stand-in for the magic mod's API: per-player research, research points and warp.
package thaumcraft.api;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import thaumcraft.api.aspects.*;
import thaumcraft.api.research.*;

public final class ThaumcraftApiHelper {
	private static final Map<UUID, Set<String>> RESEARCH = new HashMap<>();
	private static final Map<UUID, Map<String, Integer>> POINTS = new HashMap<>();
	/** Permanent, temporary and sticky warp. */
	private static final Map<UUID, int[]> WARP = new HashMap<>();

	public static void addResearchPoints(ServerPlayer player, Aspect aspect, short amount) { POINTS.computeIfAbsent(player.m_20148_(), k -> new HashMap<>()).merge(aspect.aspect().tag(), (int) amount, Integer::sum); }
	public static int getResearchPoints(Player player, String aspect) { return POINTS.getOrDefault(player.m_20148_(), Map.of()).getOrDefault(aspect, 0); }
	public static void addWarpToPlayer(ServerPlayer player, int amount, boolean temporary) { warp(player)[temporary ? 1 : 0] += amount; }
	public static void addStickyWarpToPlayer(ServerPlayer player, int amount) { warp(player)[2] += amount; }
	public static int getWarp(Player player, boolean temporary) { return warp(player)[temporary ? 1 : 0]; }
	public static int getStickyWarp(Player player) { return warp(player)[2]; }
	private static int[] warp(Player player) { return WARP.computeIfAbsent(player.m_20148_(), k -> new int[3]); }
	public static boolean isResearchComplete(ServerPlayer player, String key) { return RESEARCH.getOrDefault(player.m_20148_(), Set.of()).contains(key); }
	/** Refused while the research's gate is off. */
	public static void completeResearch(ServerPlayer player, String key) { if (ResearchCategories.isEnabled(key)) RESEARCH.computeIfAbsent(player.m_20148_(), k -> new HashSet<>()).add(key); }

	private ThaumcraftApiHelper() {}
}
