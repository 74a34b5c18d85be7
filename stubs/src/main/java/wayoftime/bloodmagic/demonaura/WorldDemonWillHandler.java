// Stand-in for the blood mod's demon will in the world.
package wayoftime.bloodmagic.demonaura;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.api.compat.*;

public final class WorldDemonWillHandler {
	public static double drainWill(Level level, BlockPos pos, EnumDemonWillType type, double amount, boolean doDrain) { return 0; }

	private WorldDemonWillHandler() {}
}
