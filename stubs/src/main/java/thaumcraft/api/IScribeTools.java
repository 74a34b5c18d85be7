// Stand-in for the magic mod's API: ink holders for research; ink is the unused durability.
package thaumcraft.api;

import net.minecraft.world.item.*;

public interface IScribeTools {
	default int getInk(ItemStack stack) { return stack.m_41776_() - stack.m_41773_(); }
	default void setInk(ItemStack stack, int ink) { stack.m_41721_(stack.m_41776_() - ink); }
}
