// Stand-in for the game's horses.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * The game's AbstractHorse extends Animal, not Mob directly.
 */
public abstract class AbstractHorse extends Mob {
	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
}
