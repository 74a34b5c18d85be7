// Stand-in for the game's particle types; particles are not rebuilt, the object only names one.
package net.minecraft.core.particles;

public record ParticleOptions(String id) {}
