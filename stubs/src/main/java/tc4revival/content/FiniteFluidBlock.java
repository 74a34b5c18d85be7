// Stand-in for the magic mod's finite fluid blocks (flux goo and gas).
package tc4revival.content;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FiniteFluidBlock extends Block {
	public static final IntegerProperty QUANTA = IntegerProperty.m_61631_("quanta", 1, 8);

	public FiniteFluidBlock(Properties properties) { super(properties); }

	@Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(QUANTA); }
}
