/*
 * Starts the host with two optional mods, runs all game tests and expects none to fail, showing
 * the captured report otherwise. It then checks on the server thread that no live player entity
 * named fm_ritual_test is left in the level.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

/** J29: every game test passes with botania and bloodmagic present; the ritual test runs the ritual and cleans up. */
class GameTestsWithModsTest {
    @Test
    void allGameTestsPass() {
        var out = new ByteArrayOutputStream();
        int failed = TestHost.start("botania", "bloodmagic").runGameTests(new PrintStream(out, true));
        assertEquals(0, failed, out.toString());
        // A player with that name fails the check only while it is not flagged as removed.
        assertTrue(TestHost.server(() -> TestHost.level().entities().stream().noneMatch(e -> e instanceof Player p
                && p.m_36316_().getName().equals("fm_ritual_test") && !p.m_213877_())), "ritual test player removed");
    }
}
