package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** The wrath cage block; its block entity holds the mob and the fuel. */
public final class WrathCage extends Block implements EntityBlock {
    public WrathCage() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WrathCageEntity(pos, state);
    }
}
