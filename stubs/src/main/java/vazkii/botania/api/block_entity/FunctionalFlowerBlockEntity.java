// Stand-in for the botany mod's mana-using flowers.
package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FunctionalFlowerBlockEntity extends SpecialFlowerBlockEntity {
    protected FunctionalFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
