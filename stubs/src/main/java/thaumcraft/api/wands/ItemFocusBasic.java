// Stand-in for the magic mod's API base of wand foci.
package thaumcraft.api.wands;

import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import tc4revival.aspect.Aspect;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.WandFocusItem;

public abstract class ItemFocusBasic extends WandFocusItem {
    public int getUpgradeLevel(ItemStack focus, String id) { return 0; }
    public int upgradeLevel(ItemStack focus, String id) { return getUpgradeLevel(focus, id); }
    public void applyUpgrade(ItemStack focus, FocusUpgrade upgrade, int rank) {}
    public abstract Map<Aspect, Integer> costs(ItemStack focus);
    public abstract List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank);
    public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);
}
