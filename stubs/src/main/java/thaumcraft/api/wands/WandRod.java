// Stand-in for the magic mod's API: update hooks of wand rods.
package thaumcraft.api.wands;

import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;


public final class WandRod {
	public static void registerUpdate(String rod, BiConsumer<ItemStack, Player> update) {}

	private WandRod() {}
}
