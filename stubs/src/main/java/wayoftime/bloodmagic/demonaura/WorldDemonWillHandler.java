// Stand-in for the blood mod's demon will, per level position.
package wayoftime.bloodmagic.demonaura;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.api.compat.*;

public final class WorldDemonWillHandler {
	private static final Map<List<Object>, Double> WILL = new HashMap<>();

	/**
	 * Will is kept per exact block position here; Blood Magic keeps it per chunk.
	 */
	public static double getCurrentWill(Level level, BlockPos pos, EnumDemonWillType type) { return WILL.getOrDefault(List.of(level, pos, type), 0.0); }
	public static double drainWill(Level level, BlockPos pos, EnumDemonWillType type, double amount, boolean doDrain) {
		double current = getCurrentWill(level, pos, type), drained = Math.min(current, amount);
		if (doDrain) WILL.put(List.of(level, pos, type), current - drained);
		return drained;
	}
}
