/*
 * Two-block plant that spreads ink flowers by a random walk. Random ticks on the lower half with a
 * passing draw, and bonemeal on either half, call spread starting from the lower half's position.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public final class UmbralBush extends DoublePlantBlock implements BonemealableBlock {
    public UmbralBush() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50357_).m_60977_());
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos,
                          net.minecraft.util.RandomSource random) {
        // Only the LOWER half rolls, so each plant gets one chance per random tick of that half
        // instead of two.
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER && random.m_188503_(10) <= 2) {
            spread(level, pos, random);
        }
    }

    @Override
    public boolean m_7370_(net.minecraft.world.level.LevelReader level, BlockPos pos,
                           BlockState state, boolean client) {
        return true;
    }

    @Override
    public boolean m_214167_(Level level, net.minecraft.util.RandomSource random,
                             BlockPos pos, BlockState state) {
        // Bonemeal always goes ahead.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, net.minecraft.util.RandomSource random,
                          BlockPos pos, BlockState state) {
        // Bonemeal on the upper half moves down one block so both halves start the walk from the
        // same point.
        BlockPos origin = state.m_61143_(f_52858_) == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos;
        spread(level, origin, random);
    }

    private void spread(ServerLevel level, BlockPos origin, net.minecraft.util.RandomSource random) {
        BlockPos current = origin;
        BlockState flower = Content.INK_FLOWER.get().m_49966_();
        // Nine random steps from the origin; a step is kept only if its target passes m_46749_ and
        // m_46859_ and can hold an ink flower, and a rejected step leaves the walker where it was.
        for (int i = 0; i < 9; i++) {
            BlockPos next = current.m_7918_(random.m_188503_(3) - 1,
                    random.m_188503_(2) - random.m_188503_(2),
                    random.m_188503_(3) - 1);
            if (level.m_46749_(next) && level.m_46859_(next)
                    && flower.m_60710_(level, next)) {
                current = next;
                // Only an accepted ninth step places a flower, so a rejected last step places
                // nothing even after eight good steps.
                if (i == 8) {
                    level.m_7731_(current, flower, 3);
                }
            }
        }
    }
}
