/*
 * Provides a registry-id check for taint blocks and two repairable tools on forbidden_magic tiers.
 * isTaint matches blocks in the thaumcraft or forbidden_magic namespace whose path contains
 * "taint" or starts with "flux_", and the spade digs such blocks at speed 10. Using the spade on a
 * block also clears flux_goo and flux_gas in an 11 × 9 × 11 box around it. It checks permissions
 * and a break event for each block, then takes durability equal to the number removed, capped at
 * 15.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.ElementalToolTier;

import thaumcraft.api.IRepairable;

public final class TaintTools {
    /**
     * An unregistered block with a null key is not taint. Example: a path such as flux_goo matches
     * on the prefix, and one such as taint_log matches on the substring.
     */
    public static boolean isTaint(BlockState state) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        return id != null
                && (id.m_135827_().equals("thaumcraft") || id.m_135827_().equals("forbidden_magic"))
                && (id.m_135815_().contains("taint") || id.m_135815_().startsWith("flux_"));
    }

    public static class Pick extends PickaxeItem implements IRepairable {
        public Pick() {
            // Uses ToolTiers.TAINT, the tier registered to sort after MORPH.
            super(ToolTiers.TAINT, 1, -2.8F, new Item.Properties().m_41497_(Rarity.RARE));
        }
    }

    public static class Spade extends ShovelItem implements IRepairable {
        public Spade() {
            super(ElementalToolTier.INSTANCE, 1.5F, -3.0F, new Item.Properties().m_41497_(Rarity.RARE));
        }

        @Override
        public float m_8102_(ItemStack stack, BlockState state) {
            // Taint blocks that carry any of the three tags still get the parent's speed; every
            // other block passing isTaint gets 10.0F.
            return isTaint(state)
                    && !state.m_204336_(BlockTags.f_13106_)
                    && !state.m_204336_(net.minecraft.tags.BlockTags.f_13090_)
                    && !state.m_204336_(net.minecraft.tags.BlockTags.f_144282_)
                    ? 10.0F
                    : super.m_8102_(stack, state);
        }

        @Override
        public InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
            Player player = context.m_43723_();
            Level level = context.m_43725_();
            // Without a player, the permission checks below cannot run, so the use passes.
            if (player == null) {
                return InteractionResult.PASS;
            }
            // The client reports SUCCESS without changing anything; only the server removes
            // blocks.
            if (!(level instanceof ServerLevel server)) {
                return InteractionResult.SUCCESS;
            }
            int purified = 0;
            BlockPos origin = context.m_8083_();
            // Offsets of -5..5 horizontally and -4..4 vertically cover 11 × 9 × 11 = 1089
            // positions.
            for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-5, -4, -5),
                    origin.m_7918_(5, 4, 5))) {
                // Skips positions that fail the m_46749_ check or that the player may not change
                // from this face with this stack.
                if (!level.m_46749_(pos) || !level.m_7966_(player, pos)
                        || !player.m_36204_(pos, context.m_43719_(), context.m_43722_())) {
                    continue;
                }
                ResourceLocation id = ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_());
                // Only thaumcraft:flux_goo and thaumcraft:flux_gas are removed, a narrower set
                // than isTaint accepts.
                if (id == null || !id.m_135827_().equals("thaumcraft")
                        || !id.m_135815_().equals("flux_goo") && !id.m_135815_().equals("flux_gas")) {
                    continue;
                }
                // A break event returning -1 leaves that block in place.
                if (player instanceof ServerPlayer sp
                        && ForgeHooks.onBlockBreakEvent(server, sp.f_8941_.m_9290_(), sp, pos) == -1) {
                    continue;
                }
                // Counts only blocks whose replacement with air succeeded, and spawns 5 particles
                // at each removed block's centre.
                if (level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) {
                    purified++;
                    server.m_8767_(ParticleTypes.f_123771_, pos.m_123341_() + 0.5,
                            pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 5, 0.3, 0.3, 0.3, 0.0);
                }
            }
            if (purified == 0) {
                return InteractionResult.PASS;
            }
            // Damage equals the count capped at 15, so clearing 40 blocks costs 15 and clearing 3
            // costs 3.
            context.m_43722_().m_41622_(Math.min(15, purified), player,
                    entity -> entity.m_21190_(context.m_43724_()));
            return InteractionResult.SUCCESS;
        }
    }
}
