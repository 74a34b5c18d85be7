// Stand-in for the game's DamageType: the message id of a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {}
