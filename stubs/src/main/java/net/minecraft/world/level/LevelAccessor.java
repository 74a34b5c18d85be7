// Stand-in for the game's LevelAccessor; Level is the one implementation.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {}
