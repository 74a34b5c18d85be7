// Stand-in for the game's RotatedPillarBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RotatedPillarBlock extends Block {
	public static final EnumProperty<Direction.Axis> f_55923_ = EnumProperty.m_61587_("axis", Direction.Axis.class);

	/**
	 * The game overrides placement to take the clicked face's axis; this stub does not.
	 */
	public RotatedPillarBlock(Properties properties) { super(properties); m_49959_(f_49792_.m_61090_().m_61124_(f_55923_, Direction.Axis.Y)); }

	@Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_55923_); }
}
