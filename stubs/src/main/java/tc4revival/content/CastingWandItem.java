// Stand-in for the magic mod's casting wand: rod, cap, vis per aspect and attached focus live in its tag.
package tc4revival.content;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import tc4revival.aspect.*;
import thaumcraft.api.wands.*;

public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Item.Properties().m_41487_(1)); }

	/** The rod's capacity; a sceptre holds half as much again. */
	public int capacity(ItemStack stack) {
		int capacity = WandParts.rod(stack.m_41783_()).capacity;
		return stack.m_41782_() && stack.m_41783_().m_128471_("sceptre") ? capacity * 3 / 2 : capacity;
	}
	public int vis(ItemStack stack, Aspect aspect) { return stack.m_41782_() ? stack.m_41783_().m_128469_("vis").m_128451_(aspect.tag()) : 0; }
	private void setVis(ItemStack stack, Aspect aspect, int amount) {
		CompoundTag vis = stack.m_41784_().m_128469_("vis");
		vis.m_128405_(aspect.tag(), amount);
		stack.m_41783_().m_128365_("vis", vis);
	}

	/** Adds up to the capacity; returns what was (or, without doIt, would be) added. */
	public int addVis(ItemStack stack, Aspect aspect, int amount, boolean natural, boolean doIt) {
		int have = vis(stack, aspect), added = Math.max(0, Math.min(amount, capacity(stack) - have));
		if (doIt) setVis(stack, aspect, have + added);
		return added;
	}

	/** True when the wand holds every cost, less the cap's discount (and 10% per frugal level of its focus outside crafting); takes them with doIt. */
	public boolean consumeForPlayer(ItemStack stack, Player player, Map<Aspect, Integer> cost, boolean crafting, boolean simulate, boolean doIt) {
		int discount = WandParts.cap(stack.m_41783_()).discount();
		ItemStack focus = WandFocusItem.attached(stack);
		if (!crafting && focus.m_41720_() instanceof ItemFocusBasic basic) discount += 10 * basic.getUpgradeLevel(focus, FocusUpgrade.FRUGAL.id);
		Map<Aspect, Integer> due = new HashMap<>();
		for (Map.Entry<Aspect, Integer> e : cost.entrySet()) {
			int amount = e.getValue() * Math.max(0, 100 - discount) / 100;
			if (vis(stack, e.getKey()) < amount) return false;
			due.put(e.getKey(), amount);
		}
		if (doIt && !simulate) due.forEach((aspect, amount) -> setVis(stack, aspect, vis(stack, aspect) - amount));
		return true;
	}

	public ItemStack create(WandParts.Rod rod, WandParts.Cap cap, boolean staff, boolean sceptre) {
		ItemStack stack = new ItemStack(this);
		CompoundTag tag = stack.m_41784_();
		tag.m_128359_("rod", rod.tag);
		tag.m_128359_("cap", cap.tag);
		tag.m_128379_("staff", staff);
		tag.m_128379_("sceptre", sceptre);
		return stack;
	}

	/** Casts the attached focus. */
	@Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		return WandFocusItem.attached(stack).m_41720_() instanceof ItemFocusBasic focus ? focus.cast(stack, level, player, hand, null) : super.m_7203_(level, player, hand);
	}

	/** A wand without a focus runs the triggers of the block used on. */
	@Override public InteractionResult m_6225_(UseOnContext context) {
		return WandFocusItem.attached(context.m_43722_()).m_41619_() ? WandTriggerRegistry.use(context) : InteractionResult.PASS;
	}

	@Override public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		if (entity instanceof Player player) WandRod.update(WandParts.rod(stack.m_41783_()).tag, stack, player);
	}
}
