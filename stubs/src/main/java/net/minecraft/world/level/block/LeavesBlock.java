// Stand-in for the game's LeavesBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
	public static final IntegerProperty f_54418_ = IntegerProperty.m_61631_("distance", 1, 7);

	public LeavesBlock(Properties properties) { super(properties); m_49959_(f_49792_.m_61090_().m_61124_(f_54418_, 7)); }

	/**
	 * Only distance, unlike the game's leaves, which also carry persistent and waterlogged
	 * properties.
	 */
	@Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54418_); }
}
