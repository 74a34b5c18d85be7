// Stand-in for the blood mod's soul network lookup.
package wayoftime.bloodmagic.util.helper;

import net.minecraft.world.entity.player.Player;
import wayoftime.bloodmagic.core.data.Binding;
import wayoftime.bloodmagic.core.data.SoulNetwork;

public final class NetworkHelper {
    public static SoulNetwork getSoulNetwork(Binding binding) { return new SoulNetwork(); }
    public static SoulNetwork getSoulNetwork(Player player) { return new SoulNetwork(); }

    private NetworkHelper() {}
}
