/*
 * Gives tests a single way into the game host. start creates the host at most once, writing an
 * optional common config into a fresh temporary directory, and every later call returns that
 * instance whatever arguments it gets. The server helpers run work on the server thread and return
 * its result, while level, player and set build on start to reach the default level. The first
 * start call in a JVM therefore fixes the config and mods for every test sharing it.
 */
package mileza;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.loading.GameHost;

/** Starts the stand-in host once per test JVM (each test class runs in its own), as the README's start does. */
final class TestHost {
    /** Starts with a common config file holding {@code toml} (none when null) and the optional mods named. */
    static GameHost start(String toml, boolean client, String... mods) {
        // Later calls ignore toml, client and mods, so a test that needs a particular setup must
        // make the first call.
        if (GameHost.get() != null) return GameHost.get();
        try {
            // A new directory per start keeps any earlier config files out.
            Path config = Files.createTempDirectory("config");
            if (toml != null) Files.writeString(config.resolve("forbidden_magic-common.toml"), toml);
            return GameHost.start(config, List.of(mods), client);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static GameHost start(String... mods) { return start(null, false, mods); }

    /** Runs on the server thread, where the server side is. */
    static <T> T server(Callable<T> task) { return start().onServer(task); }

    /**
     * Wraps the Runnable so that it takes the same Callable path onto the server thread.
     */
    static void server(Runnable task) { server(() -> { task.run(); return null; }); }

    static ServerLevel level() { return start().server().m_129783_(); }

    /** A player standing at the bottom centre of a block position. */
    static FakePlayer player(BlockPos feet) {
        var player = new FakePlayer(level(), new GameProfile(UUID.randomUUID(), "tester"));
        // The 0.5 offsets centre the player on the block in x and z, with its feet at the block's
        // y.
        player.m_6034_(feet.m_123341_() + 0.5, feet.m_123342_(), feet.m_123343_() + 0.5);
        return player;
    }

    static void set(BlockPos pos, BlockState state) { level().m_7731_(pos, state, 3); }

    private TestHost() {}
}
