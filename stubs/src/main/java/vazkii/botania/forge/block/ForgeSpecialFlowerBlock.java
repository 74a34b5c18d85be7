// Stand-in for the botany mod's special flower block: its block entity ticks its flower every game tick.
package vazkii.botania.forge.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import vazkii.botania.api.block_entity.*;

public class ForgeSpecialFlowerBlock extends FlowerBlock implements EntityBlock {
	private final Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> type;

	public ForgeSpecialFlowerBlock(MobEffect effect, int seconds, Properties properties, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> type) { super(effect, seconds, properties); this.type = type; }

	@Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return type.get().m_155264_(pos, state); }
	/**
	 * Ticks any block entity it is given, by cast, where Botania ticks only its own flower type.
	 */
	@Override public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) { return (l, p, s, flower) -> ((SpecialFlowerBlockEntity) flower).tickFlower(); }
}
