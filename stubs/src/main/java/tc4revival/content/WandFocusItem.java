// Stand-in for the magic mod's wand focus item.
package tc4revival.content;

import net.minecraft.world.item.*;

public class WandFocusItem extends Item {
	public WandFocusItem() { super(new Item.Properties().m_41487_(1)); }

	public static ItemStack attached(ItemStack wand) { return ItemStack.f_41583_; }
}
