// Stand-in for Forge's MobEffectEvent: Added is posted before an effect takes hold.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;

public class MobEffectEvent extends LivingEvent {
	private final MobEffectInstance effect;

	public MobEffectEvent(LivingEntity entity, MobEffectInstance effect) { super(entity); this.effect = effect; }

	public MobEffectInstance getEffectInstance() { return effect; }

	public static class Added extends MobEffectEvent { public Added(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); } }
}
