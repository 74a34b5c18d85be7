// Stand-in for Forge's OnDatapackSyncEvent.
package net.minecraftforge.event;

import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraftforge.eventbus.api.*;

public class OnDatapackSyncEvent extends Event {
	private final PlayerList playerList;
	private final ServerPlayer player;

	public OnDatapackSyncEvent(PlayerList playerList, ServerPlayer player) { this.playerList = playerList; this.player = player; }

	public PlayerList getPlayerList() { return playerList; }
	public ServerPlayer getPlayer() { return player; }
}
