// Stand-in for the botany mod's mana item handler.
package vazkii.botania.api.mana;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ManaItemHandler {
	private static final ManaItemHandler INSTANCE = new ManaItemHandler();

	public static ManaItemHandler instance() { return INSTANCE; }

	public boolean requestManaExact(ItemStack stack, Player player, int mana, boolean remove) { return false; }
}
