// Stand-in for the game's particle types that the mod names.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleOptions f_123744_ = new ParticleOptions("flame");
	public static final ParticleOptions f_123762_ = new ParticleOptions("smoke");
	public static final ParticleOptions f_123771_ = new ParticleOptions("witch");
	public static final ParticleOptions f_123813_ = new ParticleOptions("explosion");

	private ParticleTypes() {}
}
