// Stand-in for the botany mod's special flower block.
package vazkii.botania.forge.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

public class ForgeSpecialFlowerBlock extends FlowerBlock implements EntityBlock {
    private final Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> type;

    public ForgeSpecialFlowerBlock(MobEffect effect, int seconds, Properties properties, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> type) { super(effect, seconds, properties); this.type = type; }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return type.get().m_155264_(pos, state); }
}
