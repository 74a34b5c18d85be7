// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraftforge.eventbus.api.*;


public class LivingDropsEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
	private final Collection<ItemEntity> drops;

	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops){
		this.entity = entity; this.source = source; this.drops = drops;
	}

	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
	public Collection<ItemEntity> getDrops() { return drops; }
}
