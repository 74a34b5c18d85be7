// Stand-in for the game's Pig.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Pig extends Mob {
	/**
	 * The reward is rolled once at construction here, while the game rolls it on every call.
	 */
	public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); f_21364_ = 1 + f_19796_.m_188503_(3); }
}
