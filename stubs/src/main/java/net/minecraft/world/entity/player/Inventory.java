// Stand-in for the game's player Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;

public class Inventory {
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;
	public int f_35977_;
	private final Player player;

	public Inventory(Player player) { this.player = player; java.util.Arrays.fill(items, ItemStack.f_41583_); }

	public ItemStack m_8020_(int slot) { return slot == 40 ? offhand : items[slot]; }
	public void m_6836_(int slot, ItemStack stack) { if (slot == 40) offhand = stack; else items[slot] = stack; }
	public ItemStack m_36056_() { return items[f_35977_]; }

	/** add: the first empty slot takes the stack. */
	public boolean m_36054_(ItemStack stack) {
		// Unlike the game, this fills only empty slots and never merges into a matching partial
		// stack or splits the stack by its maximum size.
		for (int i = 0; i < items.length; i++) if (items[i].m_41619_()) { items[i] = stack; return true; }
		return false;
	}

	/** tick: every stack gets its inventory tick. */
	public void m_36068_() {
		for (int i = 0; i < items.length; i++) items[i].m_41666_(player.m_9236_(), player, i, i == f_35977_);
		offhand.m_41666_(player.m_9236_(), player, 40, false);
	}
}
