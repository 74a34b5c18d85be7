// Stand-in for the game's LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;


public class LootContext {
	private final ServerLevel level;
	private final Map<LootContextParam<?>, Object> params = new HashMap<>();

	public LootContext(ServerLevel level) { this.level = level; }

	public <T> LootContext with(LootContextParam<T> param, T value) { if (value != null) params.put(param, value); return this; }
	@SuppressWarnings("unchecked")
	public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }
	/**
	 * Uses the level's random, where the game's context holds its own, possibly seeded, one.
	 */
	public RandomSource m_230907_() { return level.f_46441_; }
	public ServerLevel m_78952_() { return level; }
}
