// Stand-in for the magic mod's API base of wand foci.
package thaumcraft.api.wands;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import tc4revival.aspect.*;
import tc4revival.content.*;


public abstract class ItemFocusBasic extends WandFocusItem {
	public int getUpgradeLevel(ItemStack focus, String id) { return 0; }
	public int upgradeLevel(ItemStack focus, String id) { return getUpgradeLevel(focus, id); }
	public void applyUpgrade(ItemStack focus, FocusUpgrade upgrade, int rank) {}
	public abstract Map<Aspect, Integer> costs(ItemStack focus);
	public abstract List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank);
	public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);
}
