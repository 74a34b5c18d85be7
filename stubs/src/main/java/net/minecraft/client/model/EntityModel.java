// Stand-in for the game's entity models; drawing is not rebuilt.
package net.minecraft.client.model;

public class EntityModel<T> {}
