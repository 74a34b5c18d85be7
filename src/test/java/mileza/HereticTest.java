/*
 * Has a fake player use a heretic egg on a block, finds the spawned heretic within two blocks and
 * checks that it has nine offers. The heretic is saved to a tag and loaded into a fresh entity,
 * which must keep the heretic profession and its offers. The test then turns the NO_LUST config on
 * to see one offer fewer and turns it off again, because the config is shared by every later test
 * in this JVM.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

/** J23 heretic: spawned from its egg, trades, keeps its profession. */
class HereticTest {
    @Test
    void hereticFromEggOffersTradesAndKeepsProfession() {
        server(() -> {
            var pos = new BlockPos(0, 64, 0);
            set(pos, Blocks.f_50069_.m_49966_());
            var player = player(pos.m_7494_());
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Content.HERETIC_EGG.get()));
            // The egg is used on the top face of the block, as a click from the player standing on
            // it would be.
            player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false)));
            var heretic = level().m_6443_(Heretic.class, new AABB(pos).m_82400_(2), h -> true).get(0);
            assertEquals(9, heretic.m_6616_().size());
            var copy = Content.HERETIC.get().m_20615_(level());
            copy.m_20258_(heretic.m_20240_(new CompoundTag()));
            assertSame(Content.HERETIC_PROFESSION.get(), copy.m_7141_().m_35571_());
            assertEquals(9, copy.m_6616_().size());
            ForbiddenConfig.NO_LUST.set(true);
            // A newly created heretic is asked, so its offers reflect the flag: 9 with lust, 8
            // without.
            assertEquals(8, Content.HERETIC.get().m_20615_(level()).m_6616_().size());
            ForbiddenConfig.NO_LUST.set(false);
        });
    }
}
