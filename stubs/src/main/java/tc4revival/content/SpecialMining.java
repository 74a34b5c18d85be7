// Stand-in for the magic mod's special mining: ores into clusters.
package tc4revival.content;

import net.minecraft.util.*;
import net.minecraft.world.item.*;

public final class SpecialMining {
	public static ItemStack apply(ItemStack stack, int level, RandomSource random) { return stack; }

	private SpecialMining() {}
}
