/*
 * Sends the server's config values and cage mob table to clients, lets client code read those
 * values through override, and replaces the crystalwell recipe before the server starts. sync
 * writes every ForbiddenConfig setting under its dotted path into one tag, plus a cage_mobs
 * subtag. The client handler stores a copy and hands the subtag to CageMobs.receive. clear empties
 * both client copies. setup registers the message at index 0 and must run before any sync is sent.
 */
package mileza;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ConfigSync {
    /**
     * Both sides report version 1 and accept only 1, so the channel refuses a peer with any other
     * version.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.parse("forbidden_magic:settings"), () -> "1",
            "1"::equals, "1"::equals);
    /**
     * The volatile field makes a tag replaced by the handler or clear visible to any thread
     * calling override.
     */
    private static volatile CompoundTag clientValues = new CompoundTag();

    public record Packet(CompoundTag values) {
    }

    public static void setup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> CHANNEL.messageBuilder(Packet.class, 0, NetworkDirection.PLAY_TO_CLIENT)
                .encoder((packet, buffer) -> buffer.m_130079_(packet.values()))
                .decoder(buffer -> new Packet(buffer.m_130260_()))
                .consumerMainThread((packet, context) -> {
                    // A null tag becomes empty, and the stored tag is a copy, so later changes to
                    // the packet's tag do not reach it.
                    clientValues = packet.values() == null ? new CompoundTag() : packet.values().m_6426_();
                    CageMobs.receive(clientValues.m_128469_("cage_mobs"));
                })
                .add());
    }

    static Object override(ForgeConfigSpec.ConfigValue<?> setting) {
        // null means no synced value: it is always returned on the server side, and on the client
        // for any key the last sync lacked.
        if (!EffectiveSide.get().isClient()) return null;
        String key = String.join(".", setting.getPath());
        CompoundTag tag = clientValues;
        if (!tag.m_128441_(key)) return null;
        // The default's type picks the reader: Boolean settings read a boolean, and all others
        // read an int.
        return setting.getDefault() instanceof Boolean ? tag.m_128471_(key) : tag.m_128451_(key);
    }

    public static void clear() {
        clientValues = new CompoundTag();
        CageMobs.receive(new CompoundTag());
    }

    @SubscribeEvent
    public void sync(OnDatapackSyncEvent event) {
        CompoundTag tag = new CompoundTag();
        for (ForgeConfigSpec.ConfigValue<?> setting : ForbiddenConfig.settings()) {
            String key = String.join(".", setting.getPath());
            Object value = setting.get();
            // Every value that is not a Boolean must be an Integer, or the cast throws.
            if (value instanceof Boolean bool) tag.m_128379_(key, bool);
            else tag.m_128405_(key, (Integer) value);
        }
        tag.m_128365_("cage_mobs", CageMobs.snapshot());
        // A single player is targeted when the event names one; otherwise each listed player is
        // sent the same tag.
        if (event.getPlayer() != null) {
            CHANNEL.send(PacketDistributor.PLAYER.with(event::getPlayer), new Packet(tag));
        } else {
            for (ServerPlayer player : event.getPlayerList().m_11314_()) {
                CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Packet(tag));
            }
        }
    }

    @SubscribeEvent
    public void worldReady(ServerAboutToStartEvent event) {
        MinecraftServer server = event.getServer();
        ResourceLocation id = ResourceLocation.parse("forbidden_magic:crystalwell");
        Optional<Resource> resource = server.m_177941_().m_213713_(
                ResourceLocation.parse("forbidden_magic:recipes/crystalwell.json"));
        // Without the resource, the recipe list stays as loaded.
        if (resource.isEmpty()) return;
        try (BufferedReader reader = resource.get().m_215508_()) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            Recipe<?> recipe = RecipeManager.m_44045_(id, json);
            List<Recipe<?>> recipes = new ArrayList<>(server.m_129894_().m_44051_());
            // Any recipe under the crystalwell id is removed first, so at most one remains, and
            // none does if parsing returns null.
            recipes.removeIf(existing -> existing.m_6423_().equals(id));
            if (recipe != null) recipes.add(recipe);
            server.m_129894_().m_44024_(recipes);
        } catch (IOException exception) {
            // A read failure is rethrown unchecked and stops the start.
            throw new IllegalStateException("Cannot select crystalwell research mode", exception);
        }
    }
}
