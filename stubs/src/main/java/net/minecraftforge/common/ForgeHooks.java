// Stand-in for Forge's hooks.
package net.minecraftforge.common;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.level.*;

public final class ForgeHooks {
	/** -1 when a listener cancels the break, else the experience it drops. */
	public static int onBlockBreakEvent(Level level, GameType mode, ServerPlayer player, BlockPos pos) {
		// Experience is always 0 here and the game mode is ignored, while Forge's hook takes the
		// drop from the block and cancels breaks the game mode forbids before firing the event.
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player)) ? -1 : 0;
	}

	/** The ticks a stack burns in a furnace; items without their own burn time are not fuel here. */
	public static int getBurnTime(ItemStack stack, RecipeType<?> type) {
		int time = stack.m_41619_() ? 0 : stack.m_41720_().getBurnTime(stack, type);
		// Forge instead falls back to the vanilla fuel table when the item answers -1, and lets a
		// burn time event change the result.
		return Math.max(time, 0);
	}

	private ForgeHooks() {}
}
