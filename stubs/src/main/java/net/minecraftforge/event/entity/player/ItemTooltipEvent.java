// Stand-in for Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;


public class ItemTooltipEvent extends Event {
	private final ItemStack stack;
	private final Player player;
	private final List<Component> toolTip;
	private final TooltipFlag flags;

	public ItemTooltipEvent(ItemStack stack, Player player, List<Component> toolTip, TooltipFlag flags) { this.stack = stack; this.player = player; this.toolTip = toolTip; this.flags = flags; }

	public ItemStack getItemStack() { return stack; }
	public Player getEntity() { return player; }
	/**
	 * There is no getFlags, unlike Forge, so the flags argument is stored but never read.
	 */
	public List<Component> getToolTip() { return toolTip; }
}
