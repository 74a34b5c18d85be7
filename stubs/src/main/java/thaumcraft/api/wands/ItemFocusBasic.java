// Stand-in for the magic mod's API base of wand foci: upgrade levels live in the focus tag.
package thaumcraft.api.wands;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import tc4revival.aspect.*;
import tc4revival.content.*;

public abstract class ItemFocusBasic extends WandFocusItem {
	public int getUpgradeLevel(ItemStack focus, String id) { return focus.m_41782_() ? focus.m_41783_().m_128469_("upgrades").m_128451_(id) : 0; }
	public int upgradeLevel(ItemStack focus, String id) { return getUpgradeLevel(focus, id); }
	/** Raises the upgrade's level when the rank offers it. */
	public void applyUpgrade(ItemStack focus, FocusUpgrade upgrade, int rank) {
		if (!upgradesForRank(focus, rank).contains(upgrade)) return;
		CompoundTag upgrades = focus.m_41784_().m_128469_("upgrades");
		upgrades.m_128405_(upgrade.id, upgrades.m_128451_(upgrade.id) + 1);
		focus.m_41783_().m_128365_("upgrades", upgrades);
	}
	public abstract Map<Aspect, Integer> costs(ItemStack focus);
	public abstract List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank);
	public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);
}
