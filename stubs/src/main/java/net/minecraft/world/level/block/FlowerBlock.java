// Stand-in for the game's FlowerBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.*;

public class FlowerBlock extends BushBlock {
	private final MobEffect effect;
	private final int duration;

	/**
	 * Always seconds times 20, unlike the game, which keeps the plain seconds for instant effects.
	 */
	public FlowerBlock(MobEffect effect, int seconds, Properties properties) { super(properties); this.effect = effect; this.duration = seconds * 20; }

}
