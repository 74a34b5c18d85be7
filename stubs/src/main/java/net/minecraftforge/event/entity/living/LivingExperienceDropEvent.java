// Stand-in for Forge's LivingExperienceDropEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class LivingExperienceDropEvent extends Event {
	private final LivingEntity entity;
	private final Player attackingPlayer;
	/**
	 * Kept but never returned here, while Forge's event has getOriginalExperience.
	 */
	private final int original;
	private int dropped;

	public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int experience) { this.entity = entity; this.attackingPlayer = attackingPlayer; this.original = this.dropped = experience; }

	public LivingEntity getEntity() { return entity; }
	public Player getAttackingPlayer() { return attackingPlayer; }
	public int getDroppedExperience() { return dropped; }
	public void setDroppedExperience(int experience) { dropped = experience; }
}
