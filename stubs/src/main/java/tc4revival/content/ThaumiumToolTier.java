// Stand-in for the magic mod's thaumium tool tier.
package tc4revival.content;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public final class ThaumiumToolTier implements Tier {
	public static final ThaumiumToolTier INSTANCE = new ThaumiumToolTier();

	@Override public int m_6609_() { return 400; }
	@Override public float m_6624_() { return 7; }
	@Override public float m_6631_() { return 2; }
	@Override public int m_6604_() { return 3; }
	@Override public int m_6601_() { return 22; }
	@Override public Ingredient m_6282_() { return Ingredient.f_43901_; }
}
