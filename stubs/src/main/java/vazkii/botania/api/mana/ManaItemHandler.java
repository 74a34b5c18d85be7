// Stand-in for the botany mod's mana item handler: draws mana from the mana tablets in a player's inventory.
package vazkii.botania.api.mana;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import vazkii.botania.*;

public class ManaItemHandler {
	private static final ManaItemHandler INSTANCE = new ManaItemHandler();

	public static ManaItemHandler instance() { return INSTANCE; }

	/** All or nothing: true when the tablets together hold {@code mana}, taken from them when {@code remove}. */
	public boolean requestManaExact(ItemStack stack, Player player, int mana, boolean remove) {
		// Only mana tablets in the main inventory count here; Botania asks every mana item the
		// player carries.
		var tablets = Arrays.stream(player.m_150109_().items).filter(s -> s.m_150930_(Botania.MANA_TABLET.get())).map(ItemStack::m_41784_).toList();
		if (tablets.stream().mapToInt(t -> t.m_128451_("mana")).sum() < mana) return false;
		if (remove) for (CompoundTag t : tablets) { int take = Math.min(mana, t.m_128451_("mana")); t.m_128405_("mana", t.m_128451_("mana") - take); mana -= take; }
		return true;
	}
}
