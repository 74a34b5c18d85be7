// Stand-in for the game's block sounds; sound is not rebuilt, the object only names it.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone"), f_56750_ = new SoundType("slime_block"), GRASS = new SoundType("grass"), WOOD = new SoundType("wood");
}
