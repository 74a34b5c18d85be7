/*
 * A placeable block that takes bites from BITES 0 to 11, with either player interaction running
 * the same bite routine. Its shape narrows as bites rise and it loses one bite each time m_213898_
 * runs. It is removed on the bite taken at 11, or when m_7898_ fails on a neighbour update.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class ArcaneCake extends Block {
    /**
     * 0 is whole and 11 is the last state before removal, so twelve bites empty it.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 11);

    public ArcaneCake() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60977_());
        // The default state sets BITES to 0, so a freshly placed block is whole.
        m_49959_(f_49792_.m_61090_().m_61124_(BITES, 0));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BITES);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The min x edge moves 14/12 per bite: 1 at 0 bites, 1 + 84/12 = 8 at 6 bites, about 13.83
        // at 11 bites, so the shape never reaches zero width.
        return m_49796_(1.0 + state.m_61143_(BITES) * 14.0 / 12.0, 0, 1, 15, 8, 15);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_280296_();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return !m_7898_(state, level, pos) ? Blocks.f_50016_.m_49966_() :
                super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Skipped at 0, because a whole block has no bite to restore and -1 is outside the
        // property's range.
        if (state.m_61143_(BITES) > 0) {
            level.m_7731_(pos, state.m_61124_(BITES, state.m_61143_(BITES) - 1), 2);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        return eat(state, level, pos, player);
    }

    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
        eat(state, level, pos, player);
    }

    private InteractionResult eat(BlockState state, Level level, BlockPos pos, Player player) {
        // When m_36391_(false) is false nothing changes and PASS is returned.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }
        // The state change and the call on m_36324_() happen only when f_46443_ is false, but both
        // sides return a result derived from that flag.
        if (!level.f_46443_) {
            player.m_36324_().m_38707_(2, 1.0f);
            // The twelfth bite removes the block, because setting BITES to 12 would leave the 0 to
            // 11 range.
            if (state.m_61143_(BITES) == 11) {
                level.m_7471_(pos, false);
            } else {
                level.m_7731_(pos, state.m_61124_(BITES, state.m_61143_(BITES) + 1), 3);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
