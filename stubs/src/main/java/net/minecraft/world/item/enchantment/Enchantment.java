// Stand-in for the game's Enchantment, with the checks the enchanting table, trades and anvil ask.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Enchantment {
	private final Rarity rarity;
	public final EnchantmentCategory f_44672_;

	/**
	 * Slots are dropped here; Minecraft keeps them to choose which equipped items the enchantment
	 * reads.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.rarity = rarity; this.f_44672_ = category; }

	public int m_6586_() { return 1; }
	public int m_6183_(int level) { return 1 + level * 10; }
	public int m_6175_(int level) { return m_6183_(level) + 5; }
	public boolean m_6592_() { return true; }
	public boolean m_6594_() { return true; }
	public float m_7335_(int level, MobType type) { return 0; }
	public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
	protected boolean m_5975_(Enchantment other) { return this != other; }
	public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }
	public boolean canApplyAtEnchantingTable(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }

	public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
