// Stand-in for the game's Item, with the Forge hooks that the mod overrides.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;


public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	@Override public Item m_5456_() { return this; }
	public int m_41459_() { return properties.maxStack; }
	public int m_41462_() { return properties.maxDamage; }
	public boolean m_41465_() { return properties.maxDamage > 0; }
	public FoodProperties m_41473_() { return properties.food; }
	public boolean m_41472_() { return properties.food != null; }

	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
	}
	public String m_5671_(ItemStack stack) { return m_5524_(); }
	public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
	public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {}
	public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }

	/** finishUsingItem: food is eaten. */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return m_41472_() ? entity.m_5584_(level, stack) : stack;
	}
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Food never starts being eaten here, while the game begins using an edible item when the
		// player can eat it.
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public boolean m_6832_(ItemStack stack, ItemStack material) { return false; }
	public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
	public int m_6473_() { return 0; }
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.canApplyAtEnchantingTable(stack); }
	public int getBurnTime(ItemStack stack, RecipeType<?> type) { return -1; }
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) { return false; }

	public static class Properties {
		int maxStack = 64, maxDamage;
		FoodProperties food;
		Rarity rarity = Rarity.COMMON;

		/**
		 * Unlike the game, which throws when a damageable item is given a stack size, this stub
		 * does not throw.
		 */
		public Properties m_41487_(int max) { maxStack = max; return this; }
		public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
		public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
		public Properties m_41503_(int damage) { maxDamage = damage; maxStack = 1; return this; }
	}
}
