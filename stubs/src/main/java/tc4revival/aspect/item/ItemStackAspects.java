// Stand-in for the magic mod's item aspects, loaded from data.
package tc4revival.aspect.item;

import java.util.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;


public final class ItemStackAspects {
	public static Optional<AspectAmounts> resolve(ItemStack stack) { return Optional.empty(); }

	private ItemStackAspects() {}
}
