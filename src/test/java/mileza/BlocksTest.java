/*
 * Checks three blocks by placing them and feeding items through the player's use path on a test
 * server: the cake, the tainted sapling and the umbral bush. use puts a player just above the
 * target and sends the held stack through player.f_8941_ as a click on the block's top face, so
 * block and item handlers run as they do in play. Each test works at its own coordinates, far
 * enough apart that one test's blocks stay out of another's way.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

/** J9 arcane cake, J20 tainted tree, J21 umbral bush: placed and used as a player would. */
class BlocksTest {
    private static void use(BlockPos pos, ItemStack stack) {
        // The player stands on the block above the target, and the stack goes into the main hand
        // before the call.
        var player = player(pos.m_7494_());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.f_8941_.m_7179_(player, level(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false));
    }

    @Test
    void cakeIsEatenInTwelveBitesAndRegrows() {
        server(() -> {
            var pos = new BlockPos(0, 64, 0);
            set(pos.m_7495_(), Blocks.f_50069_.m_49966_());
            use(pos.m_7495_(), new ItemStack(Content.CAKE.get()));
            var player = player(pos.m_122030_(1));
            // The food value is set to 0 before every bite, so each assertion sees the 2 from that
            // bite alone.
            for (int bite = 0; bite < 12; bite++) {
                player.m_36324_().m_38705_(0);
                level().m_8055_(pos).m_60664_(level(), player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false));
                assertEquals(2, player.m_36324_().m_38702_());
            }
            assertTrue(level().m_46859_(pos), "the twelfth bite removes it");
            set(pos, Content.CAKE.get().m_49966_().m_61124_(ArcaneCake.BITES, 5));
            // Regrowth: a cake state with BITES 5 is ticked once with the level's random source
            // and must come out at 4.
            level().m_8055_(pos).m_222963_(level(), pos, level().f_46441_);
            assertEquals(4, level().m_8055_(pos).m_61143_(ArcaneCake.BITES));
            // Removing the block underneath must take the cake with it.
            level().m_7471_(pos.m_7495_(), false);
            assertTrue(level().m_46859_(pos), "without support it is gone");
        });
    }

    @Test
    void bonemealGrowsTaintedSaplingInTwoSteps() {
        server(() -> {
            var pos = new BlockPos(20, 64, 0);
            set(pos.m_7495_(), Blocks.f_50493_.m_49966_());
            set(pos, Content.TAINT_SAPLING.get().m_49966_());
            // At most 100 uses, stopping once the sapling is replaced. The bound stops the loop if
            // growth never happens.
            for (int i = 0; i < 100 && level().m_8055_(pos).m_60713_(Content.TAINT_SAPLING.get()); i++) {
                int stage = level().m_8055_(pos).m_61143_(TaintedTree.STAGE);
                use(pos, new ItemStack(Items.BONE_MEAL));
                // Once the sapling is at stage 1, a use either grows the tree or leaves stage 1,
                // so the stage never falls back to 0.
                assertTrue(stage == 0 || !level().m_8055_(pos).m_60713_(Content.TAINT_SAPLING.get()) || level().m_8055_(pos).m_61143_(TaintedTree.STAGE) == 1);
            }
            assertTrue(level().m_8055_(pos).m_60713_(Content.TAINT_LOG.get()));

            var site = new BlockPos(20, 64, 20);
            set(site.m_7495_(), Blocks.f_50493_.m_49966_());
            set(site, Content.TAINT_SAPLING.get().m_49966_());
            set(site.m_7918_(2, 2, 0), Blocks.f_50069_.m_49966_());
            // Grows the same site with ten seeds. The marker block two out and two up must survive
            // every attempt.
            for (int seed = 0; seed < 10; seed++) TaintedTree.grow(level(), site, RandomSource.m_216335_(seed));
            assertTrue(level().m_8055_(site.m_7918_(2, 2, 0)).m_60713_(Blocks.f_50069_), "leaves spare a block two out");
        });
    }

    @Test
    void umbralBushSpreadsInkFlowers() {
        server(() -> {
            var pos = new BlockPos(40, 64, 0);
            // Lays ground three deep over 21 by 21 blocks below the bush, so spreading finds soil
            // wherever it lands.
            for (var ground : BlockPos.m_121940_(pos.m_7918_(-10, -3, -10), pos.m_7918_(10, -1, 10))) set(ground, Blocks.f_50493_.m_49966_());
            set(pos, Content.UMBRAL_BUSH.get().m_49966_());
            for (int i = 0; i < 50; i++) use(pos, new ItemStack(Items.BONE_MEAL));
            boolean flower = false;
            // A single ink flower anywhere in the 19-block cube around the bush passes.
            for (var p : BlockPos.m_121940_(pos.m_7918_(-9, -9, -9), pos.m_7918_(9, 9, 9))) flower |= level().m_8055_(p).m_60713_(Content.INK_FLOWER.get());
            assertTrue(flower);
        });
    }
}
