/*
 * Places a cage block, has a fake player two blocks away use a pig crystal on it, then adds 64
 * bestia essentia to the cage's block entity and runs 2000 server ticks. It then counts every pig
 * in the level, checks that each sits at distance 1 from the cage, and checks that 4 bestia
 * remain.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;

/** J8: a cage given a pig crystal and 64 bestia spawns pigs beside itself until its fuel is spent. */
class WrathCageTest {
    @Test
    void spawnsPigsUntilFuelIsSpent() {
        server(() -> {
            var pos = new BlockPos(0, 64, 0);
            set(pos, Content.CAGE.get().m_49966_());
            var crystal = new ItemStack(Content.MOB_CRYSTAL.get());
            // The mob id goes in the crystal's tag under the key mob.
            crystal.m_41784_().m_128359_("mob", "minecraft:pig");
            var player = player(pos.m_122030_(2));
            player.m_21008_(InteractionHand.MAIN_HAND, crystal);
            player.f_8941_.m_7179_(player, level(), crystal, InteractionHand.MAIN_HAND, new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false));
            assertTrue(player.m_21205_().m_41619_(), "the crystal went in");
            var cage = (WrathCageEntity) level().m_7702_(pos);
            // addEssentia returns the amount accepted, so 64 means the whole offer went in.
            assertEquals(64, cage.addEssentia(TCAspects.catalog().require("bestia"), 64, Direction.UP));
            // 2000 ticks must be enough for every purchase to run before the counts are taken.
            for (int tick = 0; tick < 2000; tick++) start().server().tick();
            var pigs = level().entities().stream().filter(e -> e.m_6095_() == EntityType.f_20510_).toList();
            // 5 bestia buys 4 spawns: 12 purchases, 4 left over.
            assertEquals(48, pigs.size());
            assertTrue(pigs.stream().allMatch(pig -> pig.m_20183_().m_123331_(pos) == 1), "beside the cage");
            // 4 bestia is left, below the 5 one purchase costs, so spawning stops there.
            assertEquals(4, cage.essentiaAmount(Direction.UP));
        });
    }
}
