/*
 * Defines a sapling-like bush with a two-value STAGE property that grows into a taint tree. Random
 * ticks and bonemeal both go through advance: stage 0 only moves to stage 1, and stage 1 calls
 * grow. grow first checks height bounds, survival and clearance. It then collects every leaf and
 * log position in order, replaces the soil below if it is one of two listed blocks, and places the
 * collected blocks.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class TaintedTree extends BushBlock implements BonemealableBlock {
    /**
     * 0 before the first advance, 1 once the next advance will try to grow.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 1);

    public TaintedTree() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_).m_60977_());
        // New saplings start at stage 0.
        m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        // Needs a value of 9 or more from m_46803_ for the block above, plus a 1-in-7 draw, before
        // advancing.
        if (level.m_46803_(pos.m_7494_()) >= 9 && random.m_188503_(7) == 0) {
            advance(state, level, pos, random);
        }
    }

    @Override
    public boolean m_7370_(net.minecraft.world.level.LevelReader level, BlockPos pos,
                           BlockState state, boolean client) {
        // Bonemeal is accepted at either stage, on both sides.
        return true;
    }

    @Override
    public boolean m_214167_(Level level, net.minecraft.util.RandomSource random, BlockPos pos, BlockState state) {
        // Each bonemeal use goes ahead only when the random float is under 0.45F.
        return random.m_188501_() < 0.45F;
    }

    @Override
    public void m_214148_(ServerLevel level, net.minecraft.util.RandomSource random, BlockPos pos, BlockState state) {
        advance(state, level, pos, random);
    }

    private void advance(BlockState state, ServerLevel level, BlockPos pos,
                         net.minecraft.util.RandomSource random) {
        // A stage 0 sapling moves only to stage 1, so a tree needs at least two advances; a failed
        // grow leaves stage 1 in place for a later try.
        if (state.m_61143_(STAGE) == 0) {
            level.m_7731_(pos, state.m_61124_(STAGE, 1), 4);
        } else {
            grow(level, pos, random);
        }
    }

    public static boolean grow(ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        // Trunk height is 4 plus m_188503_(3).
        int height = 4 + random.m_188503_(3);
        // Rejects when the sapling is at or below the level's lower bound, when pos y + height + 1
        // reaches the upper bound, or when a fresh sapling state could not survive at pos.
        if (pos.m_123342_() <= level.m_141937_()
                || pos.m_123342_() + height + 1 >= level.m_151558_()
                || !Content.TAINT_SAPLING.get().m_49966_().m_60710_(level, pos)) {
            return false;
        }
        for (int y = 0; y <= height + 1; y++) {
            // The base row checks only pos itself, the rows from the lowest leaf row up check 5 × 5,
            // and the rest check 3 × 3.
            int radius = y == 0 ? 0 : y >= height - 3 ? 2 : 1;
            for (BlockPos check : BlockPos.m_121940_(pos.m_7918_(-radius, y, -radius),
                    pos.m_7918_(radius, y, radius))) {
                // A position that fails m_46749_ stops growth with nothing placed.
                if (!level.m_46749_(check)) {
                    return false;
                }
                BlockState state = level.m_8055_(check);
                // Each checked block must be air, in tag f_13035_, another taint sapling, or pass
                // m_247087_.
                if (!state.m_60795_() && !state.m_204336_(BlockTags.f_13035_)
                        && !state.m_60713_(Content.TAINT_SAPLING.get()) && !state.m_247087_()) {
                    return false;
                }
            }
        }
        // A LinkedHashMap keeps insertion order, and a later put for the same position overwrites
        // the earlier one, so trunk logs written after the leaves win where they overlap.
        java.util.LinkedHashMap<BlockPos, BlockState> changes = new java.util.LinkedHashMap<>();
        for (int y = height - 3; y <= height; y++) {
            int layer = y - height;
            // layer runs -3..0, and Java division truncates toward zero, so radius is 2 for layers
            // -3 and -2 and 1 for layers -1 and 0.
            int radius = 1 - layer / 2;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // Corners of each layer are dropped on a coin flip, and always on the top
                    // layer (layer 0).
                    if (Math.abs(x) == radius && Math.abs(z) == radius
                            && (random.m_188503_(2) == 0 || layer == 0)) {
                        continue;
                    }
                    changes.put(pos.m_7918_(x, y, z), Content.TAINT_LEAVES.get().m_49966_()
                            .m_61124_(LeavesBlock.f_54418_, 1));
                }
            }
        }
        // Logs fill y 0 to height-1, while leaves start at height-3, so the top three log rows
        // replace leaves already in the map.
        for (int y = 0; y < height; y++) {
            changes.put(pos.m_6630_(y), Content.TAINT_LOG.get().m_49966_());
        }
        BlockState soil = level.m_8055_(pos.m_7495_());
        // The block below becomes Blocks.f_50493_ only when it is f_50440_ or f_50195_.
        if (soil.m_60713_(Blocks.f_50440_) || soil.m_60713_(Blocks.f_50195_)) {
            level.m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        }
        // Placed in insertion order with flag 3; the results of m_7731_ are not checked, so grow
        // returns true once the checks above pass.
        changes.forEach((changed, state) -> level.m_7731_(changed, state, 3));
        return true;
    }
}
