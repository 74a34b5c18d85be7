// Stand-in for the botany mod's mana-making flowers.
package vazkii.botania.api.block_entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Empty in this stub, unlike Botania, where generating flowers make mana and send it to a bound
 * spreader.
 */
public abstract class GeneratingFlowerBlockEntity extends SpecialFlowerBlockEntity {
	protected GeneratingFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
