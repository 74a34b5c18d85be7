// Stand-in for the botany mod's special flower block.
package vazkii.botania.forge.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import vazkii.botania.api.block_entity.*;


public class ForgeSpecialFlowerBlock extends FlowerBlock implements EntityBlock {
	private final Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> type;

	public ForgeSpecialFlowerBlock(MobEffect effect, int seconds, Properties properties, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> type) { super(effect, seconds, properties); this.type = type; }

	@Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return type.get().m_155264_(pos, state); }
}
