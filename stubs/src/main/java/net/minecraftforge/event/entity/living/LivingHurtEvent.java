// Stand-in for Forge's LivingHurtEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class LivingHurtEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
	private float amount;

	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) { this.entity = entity; this.source = source; this.amount = amount; }

	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
	/**
	 * There is no setAmount here, unlike Forge, so listeners cannot change the damage.
	 */
	public float getAmount() { return amount; }
}
