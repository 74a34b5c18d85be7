// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;


public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final float maxHealth;
	private float health;
	private boolean dead;
	private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		maxHealth = (float) DefaultAttributes.m_22297_(type).maxHealth();
		health = maxHealth;
	}

	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(maxHealth, health)); }
	public MobType m_6336_() { return MobType.UNDEFINED; }

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
		// Unlike the game, no canBeAffected check runs first, and a weaker but longer effect is
		// dropped instead of being kept hidden under the current one.
		if (old != null && (old.m_19564_() > instance.m_19564_() || old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_())) return false;
		effects.put(instance.m_19544_(), instance);
		return true;
	}
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }
	public ItemStack m_21205_() { return mainHand; }
	public ItemStack m_21206_() { return offHand; }
	/**
	 * Swinging does nothing in this stub, while the game starts the arm animation.
	 */
	public void m_21190_(InteractionHand hand) {}

	@Override public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, no LivingAttackEvent is posted and there is no invulnerability window,
		// armour, absorption or LivingDamageEvent, so the hurt event's amount comes straight off
		// health.
		if (m_213877_() || dead || m_9236_().f_46443_) return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
		health -= event.getAmount();
		if (health <= 0) m_6667_(source);
		return true;
	}

	/** die: drops and, for a player's kill, experience, each through its Forge event; then the body is gone. */
	public void m_6667_(DamageSource source) {
		// No LivingDeathEvent is posted before dying, so no listener can cancel the death as it
		// can in the game.
		if (dead) return;
		dead = true;
		health = 0;
		List<ItemEntity> drops = new ArrayList<>();
		m_7472_(source, drops);
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) drops.forEach(m_9236_()::m_7967_);
		if (source.m_7639_() instanceof Player player) {
			LivingExperienceDropEvent event = new LivingExperienceDropEvent(this, player, m_213860_());
			if (!MinecraftForge.EVENT_BUS.post(event) && event.getDroppedExperience() > 0)
				m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), event.getDroppedExperience()));
		}
		m_146870_();
	}

	/** dropCustomDeathLoot: the entity's own drops. */
	protected void m_7472_(DamageSource source, List<ItemEntity> drops) {}
	public int m_213860_() { return 0; }

	/** eat: the food is used up. */
	public ItemStack m_5584_(Level level, ItemStack stack) { stack.m_41774_(1); return stack; }

	@Override public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
		effects.values().removeIf(effect -> !effect.m_19552_());
	}
}
