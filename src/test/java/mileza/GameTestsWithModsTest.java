package mileza;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** J29: every game test passes with botania and bloodmagic present. */
class GameTestsWithModsTest {
    @Test
    void allGameTestsPass() {
        var out = new ByteArrayOutputStream();
        int failed = TestHost.start("botania", "bloodmagic").runGameTests(new PrintStream(out, true));
        assertEquals(0, failed, out.toString());
    }
}
