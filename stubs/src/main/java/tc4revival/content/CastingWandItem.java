// Stand-in for the magic mod's casting wand.
package tc4revival.content;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;


public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Item.Properties().m_41487_(1)); }

	public int capacity(ItemStack stack) { return 0; }
	public int vis(ItemStack stack, Aspect aspect) { return 0; }
	public int addVis(ItemStack stack, Aspect aspect, int amount, boolean simulate, boolean capped) { return 0; }
	public boolean consumeForPlayer(ItemStack stack, Player player, Map<Aspect, Integer> cost, boolean crafting, boolean simulate, boolean doIt) { return false; }
	public ItemStack create(WandParts.Rod rod, WandParts.Cap cap, boolean staff, boolean sceptre) { return new ItemStack(this); }
}
