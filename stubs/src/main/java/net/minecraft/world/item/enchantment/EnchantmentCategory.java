// Stand-in for the game's enchantment categories.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.*;

public enum EnchantmentCategory {
	WEAPON, DIGGER, BREAKABLE;

	public boolean m_7454_(Item item) {
		return switch (this) {
			case WEAPON -> item instanceof SwordItem;
			// Minecraft also counts hoes as diggers.
			case DIGGER -> item instanceof PickaxeItem || item instanceof ShovelItem || item instanceof AxeItem;
			case BREAKABLE -> item.m_41465_();
		};
	}
}
