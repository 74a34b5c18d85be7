// Stand-in for the game's tooltip detail flag.
package net.minecraft.world.item;

/**
 * An enum here, without the creative flag Minecraft's interface carries.
 */
public enum TooltipFlag { NORMAL, ADVANCED }
