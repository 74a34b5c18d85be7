// Stand-in for the magic mod's finite fluid blocks (flux goo and gas): replaceable, no collision, fluid by quanta.
package tc4revival.content;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class FiniteFluidBlock extends Block {
	public static final IntegerProperty QUANTA = IntegerProperty.m_61631_("quanta", 1, 8);

	public FiniteFluidBlock(Properties properties) { super(properties.m_60910_().m_278166_()); m_49959_(m_49966_().m_61124_(QUANTA, 8)); }

	@Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(QUANTA); }
	@Override public FluidState m_5888_(BlockState state) { return new FluidState(state.m_61143_(QUANTA)); }
}
