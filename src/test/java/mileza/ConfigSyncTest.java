/*
 * Checks that the client keeps the server's synced settings apart from the local ones. After the
 * join, the server's NO_LUST is set false while the client still reads true from the sync. The
 * cage mob lists match in size on both sides. After leave, the client falls back to false and an
 * empty list.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** J3: the server's settings and cage list reach the client on join and are gone after logout. */
class ConfigSyncTest {
    @Test
    void joinSyncsSettingsAndLogoutClearsThem() {
        var host = TestHost.start("[general]\nnoLust = true\n", true);
        var player = host.join("Dev");
        ForbiddenConfig.NO_LUST.set(false);
        assertTrue(host.onClient(() -> ForbiddenConfig.value(ForbiddenConfig.NO_LUST)));
        assertFalse(host.onServer(() -> ForbiddenConfig.value(ForbiddenConfig.NO_LUST)));
        int serverMobs = host.onServer(() -> CageMobs.crystals().size());
        assertTrue(serverMobs > 0);
        assertEquals(serverMobs, host.onClient(() -> CageMobs.crystals().size()));
        host.leave(player);
        assertFalse(host.onClient(() -> ForbiddenConfig.value(ForbiddenConfig.NO_LUST)));
        assertEquals(0, host.onClient(() -> CageMobs.crystals().size()));
    }
}
