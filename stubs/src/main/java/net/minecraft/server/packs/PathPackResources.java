// Stand-in for the game's PathPackResources.
package net.minecraft.server.packs;

import java.nio.file.*;

public class PathPackResources implements PackResources {
	private final String name;
	private final Path root;

	/**
	 * builtin is dropped, unlike in the game.
	 */
	public PathPackResources(String name, Path root, boolean builtin) { this.name = name; this.root = root; }

	@Override public String m_5542_() { return name; }
	@Override public Path root() { return root; }
}
