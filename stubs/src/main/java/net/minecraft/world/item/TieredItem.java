// Stand-in for the game's TieredItem and its subclasses' shared digging rules.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;

public class TieredItem extends Item {
	private final Tier tier;
	private final float attackDamage;
	private final TagKey<Block> mineable;

	public TieredItem(Tier tier, float attackDamage, String mineable, Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.tier = tier;
		this.attackDamage = attackDamage + tier.m_6631_();
		this.mineable = mineable == null ? null : BlockTags.create(new ResourceLocation("mineable/" + mineable));
	}

	public float attackDamage() { return attackDamage; }
	@Override public int m_6473_() { return tier.m_6601_(); }
	@Override public boolean m_6832_(ItemStack stack, ItemStack material) { return tier.m_6282_().test(material) || super.m_6832_(stack, material); }
	@Override public float m_8102_(ItemStack stack, BlockState state) { return mineable != null && state.m_204336_(mineable) ? tier.m_6624_() : 1.0F; }
	@Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
		return mineable != null && state.m_204336_(mineable) && TierSortingRegistry.isCorrectTierForDrops(tier, state);
	}
}
