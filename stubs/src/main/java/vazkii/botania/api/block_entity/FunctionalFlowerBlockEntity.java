// Stand-in for the botany mod's mana-using flowers.
package vazkii.botania.api.block_entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Empty in this stub, unlike Botania, where functional flowers hold mana drawn from a bound mana
 * pool.
 */
public abstract class FunctionalFlowerBlockEntity extends SpecialFlowerBlockEntity {
	protected FunctionalFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
