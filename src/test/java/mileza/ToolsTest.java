/*
 * Tests dark enchantments, morph tools, the riding crop, ritual weapon repair, the taint shovel
 * and accessories by having fake players use items on the server thread. Enchantments are fetched
 * from the Forge registry under the forbidden_magic namespace and put on stacks through the
 * enchanted helper. Tests that flip a ForbiddenConfig flag set it back at the end, since the
 * config and the world persist for the rest of the JVM.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tc4revival.content.MaterialType;
import tc4revival.content.TCItems;

/** J11 dark enchantments, J14 morph tools, J16 riding crop, J17 ritual weapons, J19 taint tools, J25 accessories. */
class ToolsTest {
    private static Enchantment dark(String id) { return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("forbidden_magic", id)); }

    private static ItemStack enchanted(net.minecraft.world.item.Item item, String id, int level) {
        var stack = new ItemStack(item);
        stack.m_41663_(dark(id), level);
        return stack;
    }

    @Test
    void darkEnchantmentsFollowTheirRulesAndToggle() {
        server(() -> {
            var wrath = dark("wrath");
            // Wrath must fit the first item, be allowed on diamond swords at the table and pass a
            // third check that greedy is expected to fail.
            assertTrue(wrath.m_6081_(new ItemStack(Items.f_42391_)) && wrath.canApplyAtEnchantingTable(new ItemStack(Items.DIAMOND_SWORD)) && wrath.m_6592_());
            assertFalse(dark("greedy").canApplyAtEnchantingTable(new ItemStack(Items.DIAMOND_SWORD)) || dark("greedy").m_6592_());
            // Greedy must be incompatible both with educational and with one vanilla enchantment.
            assertFalse(dark("greedy").m_44695_(dark("educational")) || dark("greedy").m_44695_(Enchantments.f_44982_));
            // Impact fits the morph spade but not a vanilla diamond pickaxe.
            assertTrue(dark("impact").m_6081_(new ItemStack(Content.MORPH_SPADE.get())) && !dark("impact").m_6081_(new ItemStack(Items.DIAMOND_PICKAXE)));
            // Neither zombie is added to the level. One takes a plain diamond sword hit and the
            // other an identical hit with wrath 4.
            LivingEntity plain = EntityType.ZOMBIE.m_20615_(level()), hit = EntityType.ZOMBIE.m_20615_(level());
            var player = player(new BlockPos(0, 70, 0));
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_SWORD));
            player.m_5706_(plain);
            player.m_21008_(InteractionHand.MAIN_HAND, enchanted(Items.DIAMOND_SWORD, "wrath", 4));
            player.m_5706_(hit);
            // The difference in remaining health isolates the wrath bonus: 5 health at level 4.
            assertEquals(5.0F, plain.m_21223_() - hit.m_21223_(), 1e-4);
            ForbiddenConfig.ENCHANTING.set(false);
            // With ENCHANTING off, level reports 0 even though the held sword still carries wrath
            // 4.
            assertEquals(0, DarkEnchantments.level("wrath", player.m_21205_()));
            ForbiddenConfig.ENCHANTING.set(true);
        });
    }

    @Test
    void morphToolsMorphImpactAndRepair() {
        server(() -> {
            var player = player(new BlockPos(100, 65, 0));
            var pick = enchanted(Content.MORPH_PICK.get(), "impact", 1);
            player.m_21008_(InteractionHand.MAIN_HAND, pick);
            player.m_20260_(true);
            // One use with the flag set just above is expected to move the pick to phase 1 and add
            // 5 damage.
            player.f_8941_.m_6261_(player, level(), pick, InteractionHand.MAIN_HAND);
            assertEquals(1, MorphTools.phase(pick));
            assertEquals(5, pick.m_41773_());
            // Two manual cycles move the phase on from 1 to the one the 3x3 break below relies on.
            MorphTools.cycle(pick); MorphTools.cycle(pick);
            var center = new BlockPos(100, 64, 0);
            // Lays a 3x3 layer at y 64 centred on the block that will be broken.
            for (var p : BlockPos.m_121940_(center.m_7918_(-1, 0, -1), center.m_7918_(1, 0, 1))) set(p, Blocks.f_50069_.m_49966_());
            // The player faces down (90), so the broken area spreads horizontally around the
            // centre.
            player.m_146926_(90);
            player.f_8941_.m_9280_(center);
            for (var p : BlockPos.m_121940_(center.m_7918_(-1, 0, -1), center.m_7918_(1, 0, 1))) assertTrue(level().m_46859_(p), "3x3 broken");
            var voidtouched = enchanted(Content.MORPH_AXE.get(), "voidtouched", 1);
            // Starts at 20 damage. Ten ticks with the axe in the inventory are expected to mend
            // one point, to 19.
            voidtouched.m_41721_(20);
            player.m_150109_().m_36054_(voidtouched);
            for (int i = 0; i < 10; i++) player.m_8119_();
            assertEquals(19, voidtouched.m_41773_());
            // The voidtouched axe must report one warp for its holder.
            assertEquals(1, ((MorphTools.Morph) voidtouched.m_41720_()).getWarp(voidtouched, player));
            // The morph pick takes envy shards as repair material.
            assertTrue(pick.m_41720_().m_6832_(pick, new ItemStack(Content.item("envy_shard"))));
        });
    }

    @Test
    void ridingCropSpeedsMounts() {
        server(() -> {
            var player = player(new BlockPos(0, 80, 0));
            var pig = EntityType.f_20510_.m_20615_(level());
            var crop = new ItemStack(Content.CROP.get());
            player.m_21008_(InteractionHand.MAIN_HAND, crop);
            // Hitting the pig with the crop must give it the effect at amplifier 5.
            player.m_5706_(pig);
            assertEquals(5, pig.m_21124_(MobEffects.f_19596_).m_19564_());
            pig.m_21195_(MobEffects.f_19596_);
            float health = pig.m_21223_();
            // After mounting the pig, using the crop must cost the pig health, give back the
            // effect removed above and wear the crop to 2 damage.
            player.m_20329_(pig);
            player.f_8941_.m_6261_(player, level(), crop, InteractionHand.MAIN_HAND);
            assertTrue(pig.m_21223_() < health && pig.m_21023_(MobEffects.f_19596_) && crop.m_41773_() == 2);
        });
    }

    @Test
    void ritualWeaponsRepairWithTheirOwnMaterial() {
        server(() -> {
            var fork = new ItemStack(Content.FORK.get());
            var axe = new ItemStack(Content.SKULL_AXE.get());
            var thaumium = new ItemStack(TCItems.material(MaterialType.THAUMIUM));
            // Each weapon takes only its own repair material: the fork takes its vanilla item but
            // not thaumium, and the skull axe the reverse.
            assertTrue(fork.m_41720_().m_6832_(fork, new ItemStack(Items.f_42692_)) && !fork.m_41720_().m_6832_(fork, thaumium));
            assertTrue(axe.m_41720_().m_6832_(axe, thaumium) && !axe.m_41720_().m_6832_(axe, new ItemStack(Items.f_42692_)));
        });
    }

    @Test
    void taintShovelDigsTaintFast() {
        server(() -> {
            var spade = new ItemStack(Content.TAINT_SPADE.get());
            // Taint leaves dig at speed 10, while an ordinary block gets some other speed.
            assertEquals(10.0F, spade.m_41691_(Content.TAINT_LEAVES.get().m_49966_()));
            assertNotEquals(10.0F, spade.m_41691_(Blocks.f_50069_.m_49966_()));
        });
    }

    @Test
    void accessoriesAreSingleCurios() {
        server(() -> {
            for (var item : new net.minecraft.world.item.Item[]{Content.RING.get(), Content.COLLAR.get()})
                assertTrue(item.m_41459_() == 1 && item instanceof top.theillusivec4.curios.api.type.capability.ICurioItem);
            // The ring gives no runic charge.
            assertEquals(0, ((thaumcraft.api.IRunicArmor) Content.RING.get()).getRunicCharge(new ItemStack(Content.RING.get())));
        });
    }
}
