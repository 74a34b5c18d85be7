// Stand-in for the game's block sounds.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone"), f_56750_ = new SoundType("slime_block"), GRASS = new SoundType("grass"), WOOD = new SoundType("wood");
}
