// Stand-in for the game's fire.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Concrete here; the game's BaseFireBlock is abstract, with FireBlock and SoulFireBlock beneath
 * it.
 */
public class BaseFireBlock extends Block {
	public BaseFireBlock(Properties properties) { super(properties.m_60910_().m_278166_()); }

	/** getState: the fire for a position. */
	public static BlockState m_49245_(BlockGetter level, BlockPos pos) { return Blocks.f_50083_.m_49966_(); }

	@Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return level.m_8055_(pos.m_7495_()).m_280296_(); }
	@Override public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return m_7898_(state, level, pos) ? state : Blocks.f_50016_.m_49966_();
	}
	@Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_49796_(0, 0, 0, 16, 1, 16); }
}
