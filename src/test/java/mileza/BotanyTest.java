/*
 * Puts a dreamwood wand with manasteel caps in hotbar slot 0 and a mana tablet holding 100000 mana
 * in slot 9. The player ticks 40 times so the recharge can fire, then vis is summed over the
 * primal aspects. The tablet must lose exactly 6 mana per vis gained, so 50 vis would leave 99700.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import thaumcraft.api.ThaumcraftApi;

/** J27: a dreamwood wand with a manasteel cap in the hotbar recharges its vis from a mana tablet. */
class BotanyTest {
    @Test
    void dreamwoodWandRechargesFromMana() {
        var player = TestHost.start("botania").join("Dev");
        TestHost.server(() -> {
            ItemStack wand = ThaumcraftApi.createWand("forbidden_magic:dreamwood", "forbidden_magic:manasteel", false, false);
            ItemStack tablet = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("botania:mana_tablet")));
            tablet.m_41784_().m_128405_("mana", 100000);
            player.m_150109_().m_6836_(0, wand);
            // Slot 9 is just past the first nine, so the tablet sits outside the hotbar while the
            // wand is inside it.
            player.m_150109_().m_6836_(9, tablet);
            for (int i = 0; i < 40; i++) player.m_8119_();
            int vis = TCAspects.catalog().primals().stream().mapToInt(a -> ((CastingWandItem) wand.m_41720_()).vis(wand, a)).sum();
            assertTrue(vis > 0);
            // manaPerCentiVis 8, less 2 for the manasteel cap
            assertEquals(100000 - 6 * vis, tablet.m_41783_().m_128451_("mana"));
        });
    }
}
