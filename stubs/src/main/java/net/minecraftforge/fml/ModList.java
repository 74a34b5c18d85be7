// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraftforge.fml.loading.*;


public final class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() { return INSTANCE; }

	public boolean isLoaded(String modId) { return GameHost.loadedMods().contains(modId); }

	/**
	 * Any loaded id yields this mod's own root, unlike Forge, where each mod has its own file.
	 */
	public ModFileInfo getModFileById(String modId) { return isLoaded(modId) ? new ModFileInfo(new ModFile(GameHost.modRoot())) : null; }

	public record ModFileInfo(ModFile getFile) {}

	public record ModFile(Path root) {
		public Path findResource(String... path) { return root.resolve(String.join("/", path)); }
	}

	private ModList() {}
}
