/*
 * Starts the host with noLust set in the config text, then resolves item aspects on the server.
 * One item must carry zero luxuria, and another must keep 2 superbia from this mod's own data.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.aspect.item.ItemStackAspects;

/** J6 aspects of items with noLust on: the lust pack is left out, the mod's own data stays. */
class AspectsTest {
    @Test
    void leadLosesLustWithNoLust() {
        TestHost.start("[general]\nnoLust = true\n", false);
        TestHost.server(() -> {
            var catalog = TCAspects.catalog();
            assertEquals(0, ItemStackAspects.resolve(new ItemStack(Items.f_42655_)).orElseThrow().amount(catalog.require("forbidden_magic:luxuria")));
            assertEquals(2, ItemStackAspects.resolve(new ItemStack(Items.f_42430_)).orElseThrow().amount(catalog.require("forbidden_magic:superbia")));
        });
    }
}
