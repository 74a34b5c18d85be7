// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;


public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int n) { count -= n; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> tagKey) { return ForgeRegistries.ITEMS.is(tagKey, m_41720_()); }

	public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

	public int m_41776_() { return m_41720_().m_41462_(); }
	public boolean m_41763_() { return !m_41619_() && m_41720_().m_41465_() && (tag == null || !tag.m_128471_("Unbreakable")); }
	public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

	/** hurtAndBreak: wears the stack; a broken stack calls back and shrinks. Creative players take no wear. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike the game, wear is not reduced by Unbreaking, is not skipped on the client, and
		// does not pass through the item's damageItem hook.
		if (!m_41763_() || entity instanceof Player p && p.m_150110_().instabuild) return;
		m_41721_(m_41773_() + amount);
		if (m_41773_() >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public boolean m_41735_(BlockState state) { return m_41720_().isCorrectToolForDrops(this, state); }
	public float m_41691_(BlockState state) { return m_41720_().m_8102_(this, state); }
	public void m_41666_(Level level, Entity entity, int slot, boolean selected) { if (!m_41619_()) m_41720_().m_6883_(this, level, entity, slot, selected); }

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		entry.m_128376_("lvl", (short) level);
		ListTag list = m_41784_().m_128437_("Enchantments", 10);
		list.add(entry);
		tag.m_128365_("Enchantments", list);
	}
	public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }
	public boolean m_41793_() { return !m_41785_().isEmpty(); }

	public String m_41778_() { return m_41720_().m_5671_(this); }
	public boolean m_41788_() { return tag != null && tag.m_128469_("display").m_128425_("Name", 8); }
	public Component m_41786_() {
		if (m_41788_()) {
			Component name = Component.Serializer.fromJson(tag.m_128469_("display").m_128461_("Name"));
			if (name != null) return name;
		}
		return m_41720_().m_7626_(this);
	}
	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		if (name == null) display.m_128473_("Name"); else display.m_128359_("Name", Component.Serializer.toJson(name));
		tag.m_128365_("display", display);
		return this;
	}

	/** getTooltipLines: the name, the item's lines, then ItemTooltipEvent's listeners. */
	public java.util.List<Component> m_41651_(Player player, TooltipFlag flag) {
		// Unlike the game, the name gets no rarity colour, and no enchantment, attribute or
		// durability lines are added.
		java.util.List<Component> lines = new java.util.ArrayList<>(java.util.List.of(m_41786_()));
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return net.minecraftforge.event.ForgeEventFactory.onItemTooltip(this, player, lines, flag).getToolTip();
	}

	public ItemStack m_41777_() { return m_255036_(count); }
	public ItemStack m_255036_(int count) {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.m_6426_();
		return copy;
	}

	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		out.m_128344_("Count", (byte) m_41613_());
		if (tag != null) out.m_128365_("tag", tag.m_6426_());
		return out;
	}
	public static ItemStack m_41712_(CompoundTag in) {
		ResourceLocation id = ResourceLocation.m_135820_(in.m_128461_("id"));
		ItemStack stack = new ItemStack(id == null ? null : ForgeRegistries.ITEMS.getValue(id), in.m_128445_("Count"));
		if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").m_6426_();
		return stack;
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		// Here an empty tag and no tag count as equal, while the game compares the two tags with
		// Objects.equals.
		return m_41656_(a, b) && (a.m_41782_() ? a.tag.equals(b.tag) : !b.m_41782_());
	}
	@Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
