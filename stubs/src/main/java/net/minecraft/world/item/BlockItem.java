// Stand-in for the game's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

	@Override public String m_5524_() { return block.m_7705_(); }

	@Override public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = level.m_8055_(context.m_8083_()).m_247087_() ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
		// This is always the block's default state, while the game asks the block for its
		// placement state from the context.
		BlockState state = block.m_49966_();
		if (!level.m_8055_(pos).m_247087_() || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
		if (!level.f_46443_) {
			level.m_7731_(pos, state, 11);
			if (context.m_43723_() == null || !context.m_43723_().m_150110_().instabuild) context.m_43722_().m_41774_(1);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
