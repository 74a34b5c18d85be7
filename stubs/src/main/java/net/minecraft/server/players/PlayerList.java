// Stand-in for the game's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;


public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public List<ServerPlayer> m_11314_() { return players; }

	/** placeNewPlayer: the player enters the overworld and gets the server's data. */
	public void m_11261_(ServerPlayer player) {
		players.add(player);
		player.m_284548_().m_8834_(player);
		MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(this, player));
	}

	/**
	 * Only marks it removed; the game also saves the player and unloads it.
	 */
	public void m_11286_(ServerPlayer player) { players.remove(player); player.m_146870_(); }
	public MinecraftServer server() { return server; }
}
