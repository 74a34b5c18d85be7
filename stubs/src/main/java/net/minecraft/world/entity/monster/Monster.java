// Stand-in for the game's hostile mobs (zombie, silverfish, blaze, wither, dragon share it here).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Monster extends Mob implements Enemy {
	public Monster(EntityType<? extends Monster> type, Level level) { super(type, level); f_21364_ = 5; }
}
