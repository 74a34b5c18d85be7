// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, String biome) {
		// The whole level has the one biome named here; the game looks biomes up per position from
		// its generated chunks.
		super(dimension, false, ResourceKey.m_135785_(net.minecraft.core.registries.Registries.<Biome>key("worldgen/biome"), new ResourceLocation(biome)));
		this.server = server;
	}

	public MinecraftServer m_7654_() { return server; }
	@Override public RecipeManager m_7465_() { return server.m_129894_(); }

	/** addNewPlayer */
	public void m_8834_(ServerPlayer player) { m_7967_(player); }

	/** sendParticles: particles are not rebuilt; the count sent is returned. */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
}
