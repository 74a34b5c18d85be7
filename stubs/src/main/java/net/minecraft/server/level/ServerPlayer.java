// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import net.minecraft.world.entity.player.*;


public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	/** Whether a client is connected to this player (fake players have none). */
	public boolean connected;

	public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }

	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
