// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;



public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	private final GameProfile profile;
	/** The chat lines shown to this player. */
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, GameProfile profile) { super(EntityType.f_20532_, level); this.profile = profile; m_20084_(profile.getId()); }

	public GameProfile m_36316_() { return profile; }
	public Inventory m_150109_() { return inventory; }
	public FoodData m_36324_() { return foodData; }
	public Abilities m_150110_() { return abilities; }
	@Override public float m_20192_() { return 1.62F; }
	public double getBlockReach() { return abilities.instabuild ? 5.0 : 4.5; }

	@Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.offhand; }
	@Override public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 40, stack); }
	@Override public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	@Override public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

	public boolean m_36391_(boolean ignoreHunger) { return abilities.invulnerable || ignoreHunger || foodData.m_38721_(); }
	public boolean m_36326_() { return abilities.mayBuild; }
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }
	/**
	 * Teams are ignored here, so every player may harm every other, while the game checks whether
	 * the two players' teams are allied and allow friendly fire.
	 */
	public boolean m_7099_(Player other) { return true; }
	/**
	 * The game's base Player does nothing here; this stub records every message and ignores the
	 * action-bar flag.
	 */
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

	@Override public ItemStack m_5584_(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().m_41473_();
		if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
		return abilities.instabuild ? stack : super.m_5584_(level, stack);
	}

	/** attack: the held weapon's damage plus its enchantment bonus; a hit lets the weapon act on the target. */
	public void m_5706_(Entity target) {
		// Unlike the game, there is no AttackEntityEvent, cooldown, critical hit, sweep or
		// knockback, and non-living targets are skipped entirely.
		if (!(target instanceof LivingEntity living)) return;
		ItemStack weapon = m_21205_();
		float damage = 1.0F + (weapon.m_41720_() instanceof TieredItem tool ? tool.attackDamage() : 0)
				+ EnchantmentHelper.m_44833_(weapon, living.m_6336_());
		if (living.m_6469_(m_269291_().m_269075_(this), damage)) weapon.m_41720_().m_7579_(weapon, living, this);
	}

	@Override public void m_8119_() {
		super.m_8119_();
		inventory.m_36068_();
	}
}
