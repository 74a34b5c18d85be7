package mileza;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import thaumcraft.api.ThaumcraftApi;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

/** J26: a blood wand in the hotbar recharges from the holder's LP; the seal holds LP as the player ticks. */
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
            int lp = 100000 - 5 * vis; // lpPerCentiVis 5
            assertTrue(vis > 0);
            assertEquals(lp, network.getCurrentEssence());
            player.m_7292_(new MobEffectInstance(Content.BLOOD_SEAL.get(), 100));
            network.setCurrentEssence(lp + 900);
            player.m_8119_();
            assertEquals(lp, network.getCurrentEssence());
        });
    }
}
