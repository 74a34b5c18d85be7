// Stand-in for the game's mob types (undead, arthropod.
package net.minecraft.world.entity;

/**
 * The game's ILLAGER and WATER types are absent here.
 */
public enum MobType { UNDEFINED, UNDEAD, ARTHROPOD }
