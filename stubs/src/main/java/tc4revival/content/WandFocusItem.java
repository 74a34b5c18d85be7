// Stand-in for the magic mod's wand focus item; a wand keeps its attached focus in its tag.
package tc4revival.content;

import net.minecraft.world.item.*;

public class WandFocusItem extends Item {
	public WandFocusItem() { super(new Item.Properties().m_41487_(1)); }

	public static ItemStack attached(ItemStack wand) { return wand.m_41782_() && wand.m_41783_().m_128441_("focus") ? ItemStack.m_41712_(wand.m_41783_().m_128469_("focus")) : ItemStack.f_41583_; }
	public static void attach(ItemStack wand, ItemStack focus) { wand.m_41784_().m_128365_("focus", focus.m_41739_(new net.minecraft.nbt.CompoundTag())); }
}
