package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;

/** The wrath cage's block entity: its mob and its essentia fuel. */
public final class WrathCageEntity extends BlockEntity {
    private ResourceLocation mob;

    public WrathCageEntity(BlockPos pos, BlockState state) {
        super(Content.CAGE_ENTITY.get(), pos, state);
    }

    public ResourceLocation mob() {
        return mob;
    }

    public void setMob(ResourceLocation mob) {
        this.mob = mob;
    }

    public int addEssentia(Aspect aspect, int amount, Direction face) {
        return 0;
    }

    public int takeEssentia(Aspect aspect, int amount, Direction face) {
        return 0;
    }

    public boolean takeFromContainer(Aspect aspect, int amount) {
        return false;
    }

    public int essentiaAmount(Direction face) {
        return 0;
    }

    public ItemStack crystal() {
        return ItemStack.f_41583_;
    }
}
