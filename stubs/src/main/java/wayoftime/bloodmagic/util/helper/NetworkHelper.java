// Stand-in for the blood mod's NetworkHelper: one network per player.
package wayoftime.bloodmagic.util.helper;

import java.util.*;
import net.minecraft.world.entity.player.*;
import wayoftime.bloodmagic.core.data.*;

public final class NetworkHelper {
	/**
	 * Held only in memory here; Blood Magic keeps networks in saved world data.
	 */
	private static final Map<UUID, SoulNetwork> NETWORKS = new HashMap<>();

	public static SoulNetwork getSoulNetwork(UUID owner) { return NETWORKS.computeIfAbsent(owner, SoulNetwork::new); }
	public static SoulNetwork getSoulNetwork(Binding binding) { return getSoulNetwork(binding.getOwnerId()); }
	public static SoulNetwork getSoulNetwork(Player player) { return getSoulNetwork(player.m_20148_()); }
}
