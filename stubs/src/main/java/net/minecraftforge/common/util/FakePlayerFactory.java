// Stand-in for Forge's FakePlayerFactory.
package net.minecraftforge.common.util;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.server.level.*;



public final class FakePlayerFactory {
	private static final Map<List<Object>, FakePlayer> PLAYERS = new HashMap<>();

	public static synchronized FakePlayer get(ServerLevel level, GameProfile profile) {
		return PLAYERS.computeIfAbsent(List.of(level, profile), k -> new FakePlayer(level, profile));
	}

	private FakePlayerFactory() {}
}
