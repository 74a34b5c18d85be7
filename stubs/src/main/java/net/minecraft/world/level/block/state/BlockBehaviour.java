// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;

	protected BlockBehaviour(Properties properties) { f_60439_ = properties; }

	public Properties properties() { return f_60439_; }

	public static class Properties {
		public float destroyTime, explosionResistance;
		public boolean hasCollision = true, randomTicks, replaceable, air, requiresTool;
		public SoundType sound = SoundType.STONE;

		public static Properties m_284310_() { return new Properties(); }
		public static Properties m_60926_(BlockBehaviour block) {
			Properties from = block.f_60439_, p = new Properties();
			p.destroyTime = from.destroyTime; p.explosionResistance = from.explosionResistance; p.hasCollision = from.hasCollision;
			p.randomTicks = from.randomTicks; p.replaceable = from.replaceable; p.air = from.air; p.requiresTool = from.requiresTool; p.sound = from.sound;
			return p;
		}
		/**
		 * Resistance is stored as given, unlike the game, which raises a negative value to zero.
		 */
		public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; explosionResistance = resistance; return this; }
		public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
		public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
		public Properties m_60977_() { randomTicks = true; return this; }
		public Properties m_60910_() { hasCollision = false; return this; }
		public Properties m_60999_() { requiresTool = true; return this; }
		public Properties m_278166_() { replaceable = true; return this; }
		/**
		 * Also makes the block replaceable and without collision, unlike the game, where air()
		 * only marks the block as air.
		 */
		public Properties air() { air = true; replaceable = true; hasCollision = false; return this; }
	}
}
