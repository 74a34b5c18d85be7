// Stand-in for the blood mod's soul network lookup.
package wayoftime.bloodmagic.util.helper;

import net.minecraft.world.entity.player.*;
import wayoftime.bloodmagic.core.data.*;

public final class NetworkHelper {
	public static SoulNetwork getSoulNetwork(Binding binding) { return new SoulNetwork(); }
	public static SoulNetwork getSoulNetwork(Player player) { return new SoulNetwork(); }

	private NetworkHelper() {}
}
