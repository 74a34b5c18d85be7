// Stand-in for the game's ServerLevel: a level of the server, with its players.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, String biome) {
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
