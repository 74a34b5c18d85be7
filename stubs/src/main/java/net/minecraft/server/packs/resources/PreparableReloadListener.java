// Stand-in for the game's reload listeners: each reads the server data again when it reloads.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
	void reload(ResourceManager manager);
}
