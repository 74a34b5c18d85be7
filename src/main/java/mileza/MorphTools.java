/*
 * Gives four tool items shared behaviour through static helpers. Using a tool with m_6144_ true
 * cycles the stack through three phases, each with its own stashed enchantments and name. A tick
 * repairs voidtouched stacks, and the pick and spade also break the eight blocks around a mined
 * block. Each tool class only forwards its item callbacks to use, tick and impact, so behaviour
 * changes belong in the helpers. Phase data lives entirely in the stack's tag under phase and
 * per-phase stash keys. The MINING flag is the only state shared across calls, and it is per
 * thread.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ForgeHooks;

import tc4revival.content.ElementalToolTier;

import thaumcraft.api.IRepairable;
import thaumcraft.api.IWarpingGear;

/** Morphing tools. Each tool implements {@link Morph} and delegates to the helpers here. */
public final class MorphTools {

    /**
     * Per-thread guard that is true only while impact's loop runs. Any call into impact on the
     * same thread during that loop sees true and returns at once, so breaking a neighbour cannot
     * start another area break.
     */
    private static final ThreadLocal<Boolean> MINING = ThreadLocal.withInitial(() -> false);

    // region Morph interface

    /** Shared by all four tools: voidtouched tools give warp. */
    public interface Morph extends IRepairable, IWarpingGear {
        /**
         * Warp is 1 for any voidtouched level above zero and 0 otherwise; higher levels do not
         * raise it.
         */
        @Override
        default int getWarp(ItemStack stack, Player player) {
            return DarkEnchantments.level("voidtouched", stack) > 0 ? 1 : 0;
        }
    }

    // endregion

    // region Helpers

    /** Reads the morph phase 0..2 from stored tag (default 0). */
    public static int phase(ItemStack stack) {
        // floorMod keeps stored values in range even if they are negative or too large: 4 reads as
        // 1 and -1 as 2. When m_41782_ is false the result is 0 without reading a tag.
        return stack.m_41782_() ? Math.floorMod(stack.m_41783_().m_128451_("phase"), 3) : 0;
    }

    /** Swaps in the next phase's enchantments and display name. */
    public static void cycle(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        int old = phase(stack);
        // Each phase owns the keys enchantsN and NameN. The live values are copied out before the
        // next phase's are copied in; at phase 2, for example, next is 0, so the live list goes to
        // enchants2 and enchants0 comes back.
        int next = (old + 1) % 3;
        // Stash current phase
        if (tag.m_128425_("Enchantments", 9)) {
            // A copy is stored, so later changes to the live list leave the stash alone; with no
            // live list the old stash key is cleared, so an emptied phase stays empty when it
            // comes round again.
            tag.m_128365_("enchants" + old, tag.m_128437_("Enchantments", 10).m_6426_());
        } else {
            tag.m_128473_("enchants" + old);
        }
        CompoundTag display = tag.m_128469_("display");
        // The custom name follows the same stash-or-clear rule, keyed Name plus the old phase.
        if (display.m_128425_("Name", 8)) display.m_128359_("Name" + old, display.m_128461_("Name"));
        else display.m_128473_("Name" + old);
        // Restore next phase
        if (tag.m_128425_("enchants" + next, 9)) tag.m_128365_("Enchantments", tag.m_128437_("enchants" + next, 10).m_6426_());
        else tag.m_128473_("Enchantments");
        // If the next phase has no stashed name, the live name is removed rather than carried over
        // from the old phase.
        if (display.m_128425_("Name" + next, 8)) display.m_128359_("Name", display.m_128461_("Name" + next));
        else display.m_128473_("Name");
        // display is written back only when m_128456_ is false, and dropped otherwise.
        if (!display.m_128456_()) tag.m_128365_("display", display);
        else tag.m_128473_("display");
        // The phase key is advanced only after both stashes and restores are done.
        tag.m_128405_("phase", next);
    }

    /** Shift-right-click: morph + swing animation. */
    public static InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Needs m_6144_ true and a margin above the 5 points charged below: with values 100 and 96
        // the difference 4 refuses the morph and falls through to the last return.
        if (player.m_6144_() && stack.m_41776_() - stack.m_41773_() > 5) {
            // Cycle, cost and sound run only where f_46443_ is false; otherwise the holder is
            // returned untouched.
            if (!level.f_46443_) {
                cycle(stack);
                stack.m_41622_(5, player, p -> p.m_21190_(hand));
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_,
                        SoundSource.PLAYERS, 0.2F, 0.3F);
            }
            // Both sides return through m_19092_, with f_46443_ as its flag.
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    /** Voidtouched self-repair tick: +1 durability every 10 ticks while in a living entity's inventory. */
    public static void tick(ItemStack stack, Level level, Entity entity) {
        // Repair runs only where f_46443_ is false.
        if (level.f_46443_) return;
        // f_19797_ % 10 == 0 passes at 0, 10, 20 and so on, so at most one point is restored per
        // ten; m_41768_ must also hold and the stack must carry voidtouched.
        if (entity instanceof LivingEntity && entity.f_19797_ % 10 == 0 && stack.m_41768_()
                && DarkEnchantments.level("voidtouched", stack) > 0) {
            // Lowers the stored damage value by one point per qualifying tick.
            stack.m_41721_(stack.m_41773_() - 1);
        }
    }

    /** Impact mining: breaks the 3x3 area around the broken block, in the plane of the hit face. */
    public static void impact(ItemStack stack, BlockPos center, Player player) {
        // Stops for players that are not a ServerPlayer, during an area break already running, or
        // when the stack lacks impact.
        if (!(player instanceof ServerPlayer sp) || MINING.get()
                || DarkEnchantments.level("impact", stack) == 0) return;

        ServerLevel level = sp.m_284548_();
        BlockState state = level.m_8055_(center);
        // The centre block must pass the same three checks, or no neighbour is touched.
        if (!stack.m_41735_(state) || !level.m_7966_(player, center) || !player.m_36326_()) return;

        // Re-traces the player's view at block reach to learn which face was hit; a miss, or a hit
        // on any block other than center, cancels the area break.
        HitResult hit = player.m_19907_(player.getBlockReach(), 0.0F, false);
        if (!(hit instanceof BlockHitResult bhr) || !bhr.m_82425_().equals(center)) return;
        // ForgeHooks fires the break event for center; a result of -1 stops the whole area.
        if (ForgeHooks.onBlockBreakEvent(level, sp.f_8941_.m_9290_(), sp, center) == -1) return;

        // The hit face's axis picks the plane. For a face on the X axis only y and z vary, so
        // around center (10,64,5) the neighbours span (10,63..65,4..6).
        Direction.Axis axis = bhr.m_82434_().m_122434_();
        MINING.set(true);
        // finally resets the flag even if a break throws, so later calls on this thread are not
        // blocked.
        try {
            for (int i = -1; i <= 1; ++i) {
                for (int j = -1; j <= 1; ++j) {
                    // Skips the centre, leaving eight neighbours; the centre is left to the break
                    // already in progress.
                    if (i == 0 && j == 0) continue;
                    BlockPos pos = switch (axis) {
                        case X -> center.m_7918_(0, i, j);
                        case Y -> center.m_7918_(i, 0, j);
                        case Z -> center.m_7918_(i, j, 0);
                    };
                    // The stack is checked again for each neighbour rather than once before the
                    // loop, and positions failing m_46749_ are passed over.
                    if (stack.m_41619_() || !level.m_46749_(pos)) continue;
                    BlockState adjacent = level.m_8055_(pos);
                    // Skips a block whose m_60800_ value is negative, one the stack fails m_41735_
                    // on, or one that fails m_7966_.
                    if (adjacent.m_60800_(level, pos) < 0.0F || !stack.m_41735_(adjacent)
                            || !level.m_7966_(player, pos)) continue;
                    // Breaks each remaining neighbour through sp.f_8941_, the same object whose
                    // value was passed to the break event above.
                    sp.f_8941_.m_9280_(pos);
                }
            }
        } finally {
            MINING.remove();
        }
    }

    // endregion

    // region Concrete tools

    public static class Pick extends PickaxeItem implements Morph {
        /**
         * Only the pick uses ToolTiers.MORPH; the other three tools use
         * ElementalToolTier.INSTANCE.
         */
        public Pick() {
            super(ToolTiers.MORPH, 1, -2.8F, new Properties().m_41497_(Rarity.EPIC));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return MorphTools.use(level, player, hand);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            MorphTools.tick(stack, level, entity);
        }

        @Override
        public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
            MorphTools.impact(stack, pos, player);
            // Returning false lets the break of the centre block itself go ahead after the area
            // pass.
            return false;
        }

        @Override
        public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
            // Repair accepts the envy_shard item as well as anything the superclass accepts; all
            // four tools share this rule.
            return ingredient.m_150930_(Content.item("envy_shard")) || super.m_6832_(stack, ingredient);
        }
    }

    public static class Spade extends ShovelItem implements Morph {
        public Spade() {
            super(ElementalToolTier.INSTANCE, 1.5F, -3.0F, new Properties().m_41497_(Rarity.EPIC));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return MorphTools.use(level, player, hand);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            MorphTools.tick(stack, level, entity);
        }

        @Override
        public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
            MorphTools.impact(stack, pos, player);
            return false;
        }

        @Override
        public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
            return ingredient.m_150930_(Content.item("envy_shard")) || super.m_6832_(stack, ingredient);
        }
    }

    /**
     * Axe and Sword forward use, tick and repair but not onBlockStartBreak, so only the pick and
     * spade break an area.
     */
    public static class Axe extends AxeItem implements Morph {
        public Axe() {
            super(ElementalToolTier.INSTANCE, 6.0F, -3.0F, new Properties().m_41497_(Rarity.EPIC));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return MorphTools.use(level, player, hand);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            MorphTools.tick(stack, level, entity);
        }

        @Override
        public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
            return ingredient.m_150930_(Content.item("envy_shard")) || super.m_6832_(stack, ingredient);
        }
    }

    public static class Sword extends SwordItem implements Morph {
        public Sword() {
            super(ElementalToolTier.INSTANCE, 3, -2.4F, new Properties().m_41497_(Rarity.EPIC));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return MorphTools.use(level, player, hand);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            MorphTools.tick(stack, level, entity);
        }

        @Override
        public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
            return ingredient.m_150930_(Content.item("envy_shard")) || super.m_6832_(stack, ingredient);
        }
    }

    // endregion
}
