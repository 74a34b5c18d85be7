// Stand-in for Forge's FakePlayer.
package net.minecraftforge.common.util;

import com.mojang.authlib.*;
import net.minecraft.server.level.*;


/**
 * Overrides nothing, where Forge's fake player ignores damage and messages.
 */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) { super(level, profile); }
}
