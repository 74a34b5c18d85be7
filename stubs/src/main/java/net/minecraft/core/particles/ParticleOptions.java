// Stand-in for the game's particle types.
package net.minecraft.core.particles;

public record ParticleOptions(String id) {}
