// Stand-in for the game's vanilla tool tiers.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public enum Tiers implements Tier {
	WOOD(0, 59, 2, 0, 15, "planks", null), STONE(1, 131, 4, 1, 5, "stone_tool_materials", "needs_stone_tool"),
	IRON(2, 250, 6, 2, 14, "iron_ingots", "needs_iron_tool"), DIAMOND(3, 1561, 8, 3, 10, "diamonds", "needs_diamond_tool"),
	GOLD(0, 32, 12, 0, 22, "gold_ingots", null), NETHERITE(4, 2031, 9, 4, 15, "netherite_ingots", null);

	private final int level, uses, enchantment;
	private final float speed, damage;
	private final String repair, needs;

	Tiers(int level, int uses, float speed, float damage, int enchantment, String repair, String needs) {
		this.level = level; this.uses = uses; this.speed = speed; this.damage = damage; this.enchantment = enchantment; this.repair = repair; this.needs = needs;
	}

	@Override public int m_6609_() { return uses; }
	@Override public float m_6624_() { return speed; }
	@Override public float m_6631_() { return damage; }
	@Override public int m_6604_() { return level; }
	@Override public int m_6601_() { return enchantment; }
	/**
	 * Minecraft repairs iron, diamond, gold and netherite tiers with one item, not a tag.
	 */
	@Override public Ingredient m_6282_() { return Ingredient.of(ItemTags.create(new ResourceLocation(repair))); }
	/**
	 * Null for WOOD, GOLD and NETHERITE, unlike Forge.
	 */
	@Override public TagKey<Block> getTag() { return needs == null ? null : BlockTags.create(new ResourceLocation(needs)); }
}
