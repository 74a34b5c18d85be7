// Stand-in for the game's FlowerBlock: a bush with a suspicious-stew effect.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.*;

public class FlowerBlock extends BushBlock {
	private final MobEffect effect;
	private final int duration;

	public FlowerBlock(MobEffect effect, int seconds, Properties properties) { super(properties); this.effect = effect; this.duration = seconds * 20; }

	public MobEffect m_53521_() { return effect; }
	public int m_53522_() { return duration; }
}
