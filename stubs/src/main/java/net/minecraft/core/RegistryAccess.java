// Stand-in for the game's RegistryAccess; the registries here are static, so it carries nothing.
package net.minecraft.core;

public final class RegistryAccess {
	public static final RegistryAccess EMPTY = new RegistryAccess();
}
