// Stand-in for the magic mod's elemental tool tier.
package tc4revival.content;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public final class ElementalToolTier implements Tier {
	public static final ElementalToolTier INSTANCE = new ElementalToolTier();

	@Override public int m_6609_() { return 1500; }
	@Override public float m_6624_() { return 10; }
	@Override public float m_6631_() { return 3; }
	@Override public int m_6604_() { return 3; }
	@Override public int m_6601_() { return 18; }
	@Override public Ingredient m_6282_() { return Ingredient.f_43901_; }
}
