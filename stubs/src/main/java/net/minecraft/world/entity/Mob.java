// Stand-in for the game's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	/**
	 * Unlike the game, equipment adds no extra experience to this reward.
	 */
	@Override public int m_213860_() { return f_21364_; }
	@Override protected void m_7380_(CompoundTag tag) { tag.m_128379_("NoAI", noAi); }
	@Override protected void m_7378_(CompoundTag tag) { noAi = tag.m_128471_("NoAI"); }
}
