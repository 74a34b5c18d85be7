/*
 * Boots the host with a common config written from TOML text and three optional mods, then checks
 * on the server thread which recipes and data packs survived. Because the host starts only once
 * per JVM, this start call must be the first one in this test class's JVM, or the config text and
 * mod list would be ignored.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;

import org.junit.jupiter.api.Test;

/** J4 and J5 with a config file: food recipes off, lust off, the blood pack toggled off; every listed mod's pack. */
class DataConfigTest {
    @Test
    void configDropsRecipesAndPacks() {
        var host = start("[general]\ngluttony = 1\nnoLust = true\n[compatibility]\nbloodMagic = false\n", false, "botania", "bloodmagic", "thaumic_tinkerer");
        server(() -> {
            var recipes = host.server().m_129894_();
            for (String recipe : List.of("ring_food", "arcane_cake", "riding_crop"))
                assertTrue(recipes.m_44043_(new ResourceLocation("forbidden_magic", recipe)).isEmpty(), recipe);
            assertTrue(recipes.m_44043_(new ResourceLocation("forbidden_magic:euclidaisy")).isPresent());
            // The expected order has no bloodmagic entry even though that mod is listed, because
            // the compatibility section set bloodMagic to false. The mod packs sit between vanilla
            // and mod_resources.
            assertEquals(List.of("vanilla", "forbidden_magic/botania", "forbidden_magic/thaumic_tinkerer", "mod_resources"), host.server().m_177941_().packs().stream().map(PackResources::m_5542_).toList());
        });
    }
}
