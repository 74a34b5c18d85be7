// Stand-in for the game's PackResources: a pack's files under one root folder.
package net.minecraft.server.packs;

import java.nio.file.*;

public interface PackResources {
	String m_5542_();
	Path root();
}
