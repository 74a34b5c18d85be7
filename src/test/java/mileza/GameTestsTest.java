/*
 * Starts the host with no optional mods, runs every game test and expects zero failures, with the
 * runner's captured report used as the failure message.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** J29: every game test passes without the optional mods. */
class GameTestsTest {
    @Test
    void allGameTestsPass() {
        var out = new ByteArrayOutputStream();
        int failed = TestHost.start().runGameTests(new PrintStream(out, true));
        assertEquals(0, failed, out.toString());
    }
}
