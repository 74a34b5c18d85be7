// Stand-in for Forge's LivingEvent and its LivingTickEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class LivingEvent extends Event {
	private final LivingEntity entity;

	public LivingEvent(LivingEntity entity) { this.entity = entity; }

	public LivingEntity getEntity() { return entity; }

	public static class LivingTickEvent extends LivingEvent { public LivingTickEvent(LivingEntity entity) { super(entity); } }
}
