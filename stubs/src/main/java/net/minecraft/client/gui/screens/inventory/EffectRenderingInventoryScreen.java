// Stand-in for the game's inventory screen with effects; drawing is not rebuilt.
package net.minecraft.client.gui.screens.inventory;

public class EffectRenderingInventoryScreen<T> {}
