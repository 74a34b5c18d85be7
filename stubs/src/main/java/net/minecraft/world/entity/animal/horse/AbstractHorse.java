// Stand-in for the game's horses.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Mob {
    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
}
