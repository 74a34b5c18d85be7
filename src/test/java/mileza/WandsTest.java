/*
 * Builds wands through ThaumcraftApi, fills them with vis of named aspects and has fake players
 * use them on the server thread to check blink movement, rod effects and the hellfire block
 * change. A crystalwell with no ink is used to check that it turns into scribing tools and grants
 * research. Vis is read back per aspect, so each test asserts exact costs.
 */
package mileza;

import static mileza.TestHost.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.WandFocusItem;
import thaumcraft.api.IScribeTools;
import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;

/** J10 blink focus, J13 wand rods and the hellfire trigger, J18 inkwells: used by a player. */
class WandsTest {
    private static int vis(ItemStack wand, String aspect) { return ((CastingWandItem) wand.m_41720_()).vis(wand, TCAspects.catalog().require(aspect)); }

    private static ItemStack wand(String rod, String aspect, int vis) {
        // Every wand gets iron caps. The two flags are false here; the profane rod below passes
        // true for the second.
        var wand = ThaumcraftApi.createWand(rod, "iron", false, false);
        ((CastingWandItem) wand.m_41720_()).addVis(wand, TCAspects.catalog().require(aspect), vis, false, true);
        return wand;
    }

    @Test
    void blinkMovesToTheFaceLookedAtAndBurnsMobsThere() {
        server(() -> {
            var ground = new BlockPos(60, 64, 0);
            set(ground, Blocks.f_50069_.m_49966_());
            var focus = new ItemStack(Content.BLINK.get());
            ((BlinkFocus) focus.m_41720_()).applyUpgrade(focus, FocusUpgrade.require("forbidden_magic:hellfire"), 2);
            var wand = wand("wood", "perditio", 1000);
            ((CastingWandItem) wand.m_41720_()).addVis(wand, TCAspects.catalog().require("ignis"), 100, false, true);
            WandFocusItem.attach(wand, focus);
            var zombie = EntityType.ZOMBIE.m_20615_(level());
            // The zombie stands above the neighbouring block at x 61, next to the landing spot.
            zombie.m_6034_(61.5, 65, 0.5);
            level().m_7967_(zombie);
            // The player starts ten blocks above the ground block and looks down, so the blink
            // aims at the block's top face.
            var player = player(ground.m_6630_(10));
            player.m_146926_(90);
            player.m_21008_(MAIN_HAND, wand);
            player.f_8941_.m_6261_(player, level(), wand, MAIN_HAND);
            // The top face is at 65, and the player lands 0.01 above it.
            assertEquals(65.01, player.m_20186_(), 1e-6);
            // One blink costs 300 perditio: 1000 down to 700.
            assertEquals(700, vis(wand, "perditio"));
            assertTrue(zombie.m_6060_());
            // The zombie is removed and the player put back up, to set up a second blink that must
            // fail.
            zombie.m_146870_();
            player.m_6034_(60.5, 70, 0.5);
            player.f_8941_.m_6261_(player, level(), wand, MAIN_HAND);
            assertEquals(70, player.m_20186_(), "no ignis left: refused");
            // Perditio is still 700, so the refused blink charged nothing.
            assertEquals(700, vis(wand, "perditio"));
        });
    }

    @Test
    void rodsActForTheirHolder() {
        server(() -> {
            var player = player(new BlockPos(80, 64, 0));
            var profane = ThaumcraftApi.createWand("forbidden_magic:profane", "iron", false, true);
            player.m_21008_(MAIN_HAND, profane);
            // Twenty ticks holding the profane rod fill its aer to capacity.
            for (int i = 0; i < 20; i++) player.m_8119_();
            int capacity = ((CastingWandItem) profane.m_41720_()).capacity(profane), contract = profane.m_41783_().m_128451_("contract");
            assertEquals(capacity, vis(profane, "aer"));
            // The contract starts from 25000 and loses six times the capacity over those ticks.
            assertEquals(25000 - 6 * capacity, contract);
            assertTrue(profane.m_41651_(player, TooltipFlag.NORMAL).contains(Component.m_237110_("tooltip.forbidden_magic.contract", contract)));

            player.m_21008_(MAIN_HAND, ThaumcraftApi.createWand("forbidden_magic:infernal", "iron", false, false));
            float health = player.m_21223_();
            // A 4-point hit while holding the infernal rod must leave health unchanged.
            player.m_6469_(level().m_269111_().m_269387_(), 4);
            assertEquals(health, player.m_21223_(), "fire does not hurt");

            var rack = new BlockPos(82, 64, 0);
            set(rack, Blocks.f_50134_.m_49966_());
            var wand = wand("wood", "ignis", 300);
            player.m_21008_(MAIN_HAND, wand);
            // With HELLFIRE research done, using a wand with 300 ignis on the block's top face
            // must change the block above and cost 200 ignis, leaving 100.
            ThaumcraftApiHelper.completeResearch(player, "forbidden_magic:HELLFIRE");
            player.f_8941_.m_7179_(player, level(), wand, MAIN_HAND, new BlockHitResult(rack.m_252807_(), Direction.UP, rack, false));
            assertTrue(level().m_8055_(rack.m_7494_()).m_60713_(Blocks.f_50083_));
            assertEquals(100, vis(wand, "ignis"));
        });
    }

    @Test
    void emptyCrystalwellTurnsIntoScribingToolsAndResearch() {
        server(() -> {
            var player = player(new BlockPos(100, 64, 0));
            var well = new ItemStack(Content.CRYSTALWELL.get());
            ((SpecialItems.Inkwell) well.m_41720_()).setInk(well, 0);
            player.m_21008_(MAIN_HAND, well);
            player.f_8941_.m_6261_(player, level(), well, MAIN_HAND);
            var tools = player.m_21205_();
            assertEquals("thaumcraft:scribing_tools", ForgeRegistries.ITEMS.getKey(tools.m_41720_()).toString());
            // The scribing tools come out holding no ink.
            assertEquals(0, ((IScribeTools) tools.m_41720_()).getInk(tools));
            for (var primal : Aspect.getPrimalAspects()) {
                int points = ThaumcraftApiHelper.getResearchPoints(player, primal.aspect().tag());
                // Each primal aspect must gain between 4 and 7 research points inclusive.
                assertTrue(points >= 4 && points <= 7, primal.aspect().tag());
            }
        });
    }
}
