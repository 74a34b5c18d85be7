/*
 * Villager subclass held to the heretic profession, with a fixed list of mod trades built once
 * when its offer list is empty. Using an offer that then passes m_45380_ starts a 40-tick
 * countdown. The tick handler counts down on the server, then resets every offer that passes the
 * same check and applies a 200-tick effect. The countdown is saved with the entity, and the
 * profession is set again after loading.
 */
package mileza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.CastingWandItem;
import tc4revival.content.TCItems;
import tc4revival.content.WandParts;

public final class Heretic extends Villager {
	/**
	 * Ticks left before the refill runs; 0 means no refill is pending.
	 */
	private int refreshDelay;

	public Heretic(EntityType<? extends Villager> type, Level level) {
		super(type, level);
		m_34375_(m_7141_().m_35565_(Content.HERETIC_PROFESSION.get()));
		m_35546_(1);
	}

	protected void m_7604_() {
		var offers = m_6616_();
		// Offers are added only to an empty list, so a loaded or already filled list is never
		// duplicated.
		if (!offers.isEmpty()) return;

		offers.add(offer(new ItemStack(Items.f_42616_, 1 + f_19796_.m_188503_(2)),
				new ItemStack(Content.item("greed_shard"), 3 + f_19796_.m_188503_(2)), 7));
		// With NO_LUST set, the lust shard trade is left out and the list has one fewer offer.
		if (!ForbiddenConfig.value(ForbiddenConfig.NO_LUST)) {
			offers.add(offer(new ItemStack(Content.item("lust_shard"), 2 + f_19796_.m_188503_(4)),
					new ItemStack(Items.f_42616_), 7));
		}
		offers.add(offer(new ItemStack(Content.item("wrath_shard"), 4 + f_19796_.m_188503_(6)),
				new ItemStack(Items.f_42616_), 7));
		offers.add(offer(new ItemStack(Content.GLUTTONY.get(), 4 + f_19796_.m_188503_(6)),
				new ItemStack(Items.f_42616_), 7));
		offers.add(offer(new ItemStack(Items.f_42616_, 1 + f_19796_.m_188503_(3)),
				new ItemStack(Items.f_42678_), 7));
		offers.add(offer(new ItemStack(Items.f_42616_, 4 + f_19796_.m_188503_(4)),
				new ItemStack(Items.f_42586_), 7));
		offers.add(offer(new ItemStack(Items.f_42616_), new ItemStack(Items.f_42525_, 8 + f_19796_.m_188503_(9)), 7));

		var profaneWand = ((CastingWandItem) TCItems.CASTING_WAND.get()).create(
				WandParts.Rod.require("forbidden_magic:profane"), WandParts.Cap.IRON, false, true);
		// Two-cost offer that allows a single use before restock and gives 5 experience, with a
		// 0.05 price multiplier.
		offers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 8 + f_19796_.m_188503_(5)),
				new ItemStack(Items.f_42398_), profaneWand, 1, 5, 0.05F));
		// The focus is looked up by registry id each time the trades are built.
		var focusFire = ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", "focus_fire"));
		offers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 4 + f_19796_.m_188503_(5)),
				new ItemStack(Items.f_42415_), new ItemStack(focusFire), 1, 5, 0.05F));
	}

	/**
	 * Single-cost offer with 2 experience and a 0.05 price multiplier; every caller passes 7 uses.
	 */
	private static MerchantOffer offer(ItemStack cost, ItemStack result, int maxUses) {
		return new MerchantOffer(cost, result, maxUses, 2, 0.05F);
	}

	@Override
	public void m_6996_(MerchantOffer offer) {
		super.m_6996_(offer);
		// Any trade that leaves its offer passing m_45380_ restarts the countdown at 40, even if
		// one is already running.
		if (offer.m_45380_()) refreshDelay = 40;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// No countdown runs while the client-side flag is set, while nothing is pending, or while
		// m_35306_ holds; in that last case the delay pauses.
		if (m_9236_().f_46443_ || refreshDelay <= 0 || m_35306_()) return;
		// The refill runs only on the tick where the decrement reaches exactly 0, so it fires once
		// for each countdown.
		if (--refreshDelay == 0) {
			for (var offer : m_6616_()) {
				if (offer.m_45380_()) offer.m_45372_();
			}
			m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200));
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("ForbiddenRefreshDelay", refreshDelay);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Loaded values are clamped to 0..40: a stored 90 becomes 40 and -5 becomes 0.
		refreshDelay = Math.max(0, Math.min(40, tag.m_128451_("ForbiddenRefreshDelay")));
		// Setting the profession again after the superclass load keeps the heretic profession
		// whatever villager data the tag held.
		m_34375_(m_7141_().m_35565_(Content.HERETIC_PROFESSION.get()));
	}
}
