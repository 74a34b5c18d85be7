// Stand-in for the game's rotation axes: a rotation is an axis and an angle in degrees.
package com.mojang.math;

public record Axis(String name) {
	public static final Axis f_252436_ = new Axis("YP");

	/**
	 * Gives a plain axis-and-degrees record, where the game returns a quaternion.
	 */
	public Rotation m_252977_(float degrees) { return new Rotation(name, degrees); }

	public record Rotation(String axis, float degrees) {}
}
