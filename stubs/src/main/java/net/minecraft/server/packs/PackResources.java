// Stand-in for the game's PackResources.
package net.minecraft.server.packs;

import java.nio.file.*;

public interface PackResources {
	String m_5542_();
	Path root();
}
