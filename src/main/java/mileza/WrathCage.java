/*
 * The cage block creates a WrathCageEntity at each position and gives it a ticker only where
 * f_46443_ is false. On use, it swaps a filled mob crystal from the hand into the cage. The mob
 * goes in through setMob, which may reset fuel. The previous mob comes back to the hand as a fresh
 * crystal from crystal(). All spawning happens in the entity's tick.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The wrath cage block; its block entity holds the mob and the fuel. */
public final class WrathCage extends Block implements EntityBlock {
    public WrathCage() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WrathCageEntity(pos, state);
    }

    /** Only the server side ticks, and it spawns. */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Any other block entity type also gets null, so the cast in the lambda only ever sees a
        // WrathCageEntity. The type is compared by identity with the registered one.
        return level.f_46443_ || type != Content.CAGE_ENTITY.get() ? null
                : (tickLevel, pos, tickState, cage) -> ((WrathCageEntity) cage).tick();
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Read before the checks. The id is only used once the stack is a mob crystal and CageMobs
        // allows it.
        ResourceLocation mob = SpecialItems.MobCrystal.mob(held);
        // Only a filled crystal of an allowed mob goes in; the crystal of the previous mob, if
        // any, takes its place in the hand.
        if (!held.m_150930_(Content.MOB_CRYSTAL.get()) || !CageMobs.allowed(mob)
                || !(level.m_7702_(pos) instanceof WrathCageEntity cage)) {
            return InteractionResult.PASS;
        }
        // The swap runs only where f_46443_ is false, so the hand and cage change once. crystal()
        // is read before setMob, so the hand gets the old mob, or an empty stack if the cage was
        // empty.
        if (!level.f_46443_) {
            player.m_21008_(hand, cage.crystal());
            cage.setMob(mob);
        }
        // Both sides build their result from the same flag.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
