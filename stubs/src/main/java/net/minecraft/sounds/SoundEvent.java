// Stand-in for the game's SoundEvent; sound is not rebuilt, the object only names it.
package net.minecraft.sounds;

public record SoundEvent(String id) {}
