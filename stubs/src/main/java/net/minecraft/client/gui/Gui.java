// Stand-in for the game's HUD; drawing is not rebuilt.
package net.minecraft.client.gui;

public class Gui {}
