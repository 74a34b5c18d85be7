// Stand-in for the game's text colours.
package net.minecraft;

/**
 * Only six of the game's formats are defined here.
 */
public enum ChatFormatting { BLACK, DARK_PURPLE, GOLD, GRAY, RED, WHITE }
