// Stand-in for the game's golems.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * The game's AbstractGolem extends PathfinderMob, not Mob directly.
 */
public abstract class AbstractGolem extends Mob {
	protected AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) { super(type, level); }
}
