// Stand-in for the game's world border.
package net.minecraft.world.level.border;

import net.minecraft.world.phys.*;

public class WorldBorder {
	/**
	 * Fixed, unlike the game's border, whose centre and size can change.
	 */
	public static final double SIZE = 29999984;

	public boolean m_61935_(AABB box) { return box.f_82291_ > -SIZE && box.f_82288_ < SIZE && box.f_82293_ > -SIZE && box.f_82290_ < SIZE; }
}
