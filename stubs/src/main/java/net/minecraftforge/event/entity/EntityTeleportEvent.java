// Stand-in for Forge's EntityTeleportEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityTeleportEvent extends Event {
	private final Entity entity;
	/**
	 * There are no setters here, unlike Forge's event.
	 */
	private double x, y, z;

	public EntityTeleportEvent(Entity entity, double x, double y, double z) { this.entity = entity; this.x = x; this.y = y; this.z = z; }

	public Entity getEntity() { return entity; }
	public double getTargetX() { return x; }
	public double getTargetY() { return y; }
	public double getTargetZ() { return z; }
}
