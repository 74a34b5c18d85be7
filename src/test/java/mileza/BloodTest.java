/*
 * Runs the blood integration end to end on one player. A blood wand in hotbar slot 0 is ticked 40
 * times so recharge fires. The seal is then applied and LP raised to see it pushed back, a
 * bloodwell is bound and written, and last the blood toggle is turned off. The seal is still
 * active when the toggle flips, so the last check shows that the tick listener stops lowering LP.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import mileza.compat.BloodIntegration;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import thaumcraft.api.ThaumcraftApi;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

/**
 * J26: a bloodwell binds to its first user and its writes draw 25 LP while the network has them; a blood
 * wand in the hotbar recharges from the holder's LP; the seal holds LP as the player ticks. With the blood
 * toggle off, writes and the seal leave LP alone.
 */
class BloodTest {
    @Test
    void bloodWandRechargesAndSealHoldsLp() {
        var player = TestHost.start("bloodmagic").join("Dev");
        TestHost.server(() -> {
            var network = NetworkHelper.getSoulNetwork(player);
            network.setCurrentEssence(100000);
            ItemStack wand = ThaumcraftApi.createWand("forbidden_magic:blood", "forbidden_magic:alchemical", false, false);
            player.m_150109_().m_6836_(0, wand);
            for (int i = 0; i < 40; i++) player.m_8119_();
            int vis = TCAspects.catalog().primals().stream().mapToInt(a -> ((CastingWandItem) wand.m_41720_()).vis(wand, a)).sum();
            // Each centivis costs 5 LP under the config in force, so LP must fall by exactly 5
            // times the vis gained.
            int lp = 100000 - 5 * vis; // lpPerCentiVis 5
            assertTrue(vis > 0);
            assertEquals(lp, network.getCurrentEssence());
            player.m_7292_(new MobEffectInstance(Content.BLOOD_SEAL.get(), 100));
            // 900 LP above the ceiling; one player tick must bring LP back to lp.
            network.setCurrentEssence(lp + 900);
            player.m_8119_();
            assertEquals(lp, network.getCurrentEssence());

            ItemStack well = new ItemStack(Content.item("bloodwell"));
            var ink = (BloodIntegration.Inkwell) well.m_41720_();
            var other = TestHost.player(player.m_20183_());
            // Both players use the same stack. Only the first use binds, so Dev stays the owner.
            for (var user : new Player[]{player, other}) {
                user.m_21008_(InteractionHand.MAIN_HAND, well);
                ink.m_7203_(user.m_9236_(), user, InteractionHand.MAIN_HAND);
            }
            assertEquals(player.m_20148_(), ink.getBinding(well).getOwnerId());
            // Three writes from 60 LP. The first two are paid, taking LP from 60 to 35 to 10 and
            // keeping ink at 100. The third finds only 10 LP and lowers ink to 99.
            network.setCurrentEssence(60);
            for (int i = 0; i < 3; i++) ink.setInk(well, ink.getInk(well) - 1);
            assertEquals(10, network.getCurrentEssence());
            assertEquals(99, ink.getInk(well));

            ForbiddenConfig.BLOOD_MAGIC.set(false);
            network.setCurrentEssence(lp + 900);
            // With the toggle off, this write lowers ink from 99 to 98 without payment. The tick
            // then leaves the extra 900 LP even though the seal is active.
            ink.setInk(well, ink.getInk(well) - 1);
            player.m_8119_();
            assertEquals(lp + 900, network.getCurrentEssence());
            assertEquals(98, ink.getInk(well));
        });
    }
}
