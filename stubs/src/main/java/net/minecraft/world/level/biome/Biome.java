// Stand-in for the game's Biome; only its id matters here.
package net.minecraft.world.level.biome;

public class Biome {}
