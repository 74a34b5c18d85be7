// Stand-in for the game's RepositorySource.
package net.minecraft.server.packs.repository;

import java.util.function.*;

public interface RepositorySource {
	void m_7686_(Consumer<Pack> onLoad);
}
