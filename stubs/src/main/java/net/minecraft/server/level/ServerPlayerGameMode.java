// Stand-in for the game's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType mode = GameType.SURVIVAL;

	ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

	public GameType m_9290_() { return mode; }

	public boolean m_9280_(BlockPos pos) {
		ServerLevel level = player.m_284548_();
		BlockState state = level.m_8055_(pos);
		// The game also drops the experience this event returns; here only -1, the veto, is used.
		if (ForgeHooks.onBlockBreakEvent(level, mode, player, pos) == -1) return false;
		ItemStack tool = player.m_21205_();
		if (!tool.m_41619_() && tool.m_41720_().onBlockStartBreak(tool, pos, player)) return false;
		if (mode == GameType.CREATIVE) return level.m_7471_(pos, false);
		ItemStack copy = tool.m_41777_();
		boolean harvest = !state.m_60734_().properties().requiresTool || tool.m_41735_(state);
		BlockEntity blockEntity = level.m_7702_(pos);
		// The game lets the item's mineBlock set the wear, for instance two points for swords;
		// here every TieredItem loses one.
		if (!tool.m_41619_() && tool.m_41720_() instanceof net.minecraft.world.item.TieredItem && state.m_60800_(level, pos) != 0)
			tool.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
		boolean removed = level.m_7471_(pos, false);
		if (removed && harvest) Block.m_49881_(state, level, pos, blockEntity, player, copy);
		return removed;
	}

	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
		if (result.m_19095_() != stack) player.m_21008_(hand, result.m_19095_());
		return result.m_19089_();
	}

	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		if (!player.m_6144_() || stack.m_41619_()) {
			InteractionResult used = level.m_8055_(hit.m_82425_()).m_60664_(level, player, hand, hit);
			if (used.m_19077_()) return used;
		}
		return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
	}
}
