// Stand-in for the game's dye colours.
package net.minecraft.world.item;

/**
 * Only three of the game's sixteen colours exist here.
 */
public enum DyeColor { WHITE, RED, BLACK }
