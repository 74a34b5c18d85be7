// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.server.players.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;


public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels;
	private final PlayerList players = new PlayerList(this);
	private final RecipeManager recipes = new RecipeManager();
	private final List<PackResources> packs;
	private ResourceManager resources;

	public MinecraftServer(List<PackResources> packs) {
		this.packs = packs;
		// Only two levels are built here, while the game also has the End.
		levels = Map.of(Level.f_46428_, new ServerLevel(this, Level.f_46428_, "plains"), Level.f_46429_, new ServerLevel(this, Level.f_46429_, "nether_wastes"));
	}

	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
	public PlayerList m_6846_() { return players; }
	public RecipeManager m_129894_() { return recipes; }
	public ResourceManager m_177941_() { return resources; }

	/** Reads all server data again: tags, recipes, loot tables, then the listeners that mods add; afterwards the
	 * joined players get the data again. */
	public void reloadResources() {
		boolean first = resources == null;
		resources = new ResourceManager(packs);
		List<PreparableReloadListener> listeners = new ArrayList<>(List.of(new TagLoader(), recipes, new LootTable.Loader()));
		AddReloadListenerEvent event = new AddReloadListenerEvent();
		MinecraftForge.EVENT_BUS.post(event);
		listeners.addAll(event.getListeners());
		// Listeners run one after another on this thread; the game prepares them asynchronously.
		listeners.forEach(l -> l.reload(resources));
		if (!first) MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(players, null));
	}

	public void tick() { levels.values().forEach(Level::tick); }
}
