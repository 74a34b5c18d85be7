// Stand-in for Forge's colour handler events.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;


public class RegisterColorHandlersEvent extends Event {
	public static class Item extends RegisterColorHandlersEvent {
		public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();

		public void register(ItemColor color, ItemLike... items) { for (ItemLike item : items) COLORS.put(item.m_5456_(), color); }
	}

	public interface ItemColor {
		int m_92671_(ItemStack stack, int layer);
	}
}
