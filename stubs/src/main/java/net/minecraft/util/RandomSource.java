// Stand-in for the game's RandomSource: a seeded random.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
	private final Random random;

	protected RandomSource(long seed) { random = new Random(seed); }

	public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
	public static RandomSource m_216327_() { return new RandomSource(new Random().nextLong()); }

	public int m_188503_(int bound) { return random.nextInt(bound); }
	public float m_188501_() { return random.nextFloat(); }
	public double m_188500_() { return random.nextDouble(); }
	public boolean m_188499_() { return random.nextBoolean(); }
	public long m_188505_() { return random.nextLong(); }
}
