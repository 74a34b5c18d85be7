// Stand-in for the game's RegistryAccess.
package net.minecraft.core;

public final class RegistryAccess {
	public static final RegistryAccess EMPTY = new RegistryAccess();
}
