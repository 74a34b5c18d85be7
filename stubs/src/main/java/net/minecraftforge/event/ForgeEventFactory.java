// Stand-in for Forge's event factory.
package net.minecraftforge.event;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.level.*;

public final class ForgeEventFactory {
	/** True when a listener cancels the placement. */
	public static boolean onBlockPlace(Entity entity, BlockSnapshot snapshot, Direction direction) {
		// The direction is ignored here, while Forge uses it to put the state of the
		// placed-against block in the event.
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(snapshot, entity));
	}

	public static net.minecraftforge.event.entity.player.ItemTooltipEvent onItemTooltip(net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.player.Player player, java.util.List<net.minecraft.network.chat.Component> lines, net.minecraft.world.item.TooltipFlag flags) {
		var event = new net.minecraftforge.event.entity.player.ItemTooltipEvent(stack, player, lines, flags);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private ForgeEventFactory() {}
}
