// Stand-in for the game's LevelReader; Level is the one implementation.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}
