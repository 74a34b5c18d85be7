// Stand-in for the game's Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;

public class Villager extends Mob {
	private VillagerData data = new VillagerData(VillagerProfession.f_35585_, 1);
	private MerchantOffers offers;
	private int xp;
	private Player tradingPlayer;

	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder m_35503_() { return new AttributeSupplier.Builder(20); }

	public VillagerData m_7141_() { return data; }
	public void m_34375_(VillagerData data) { this.data = data; }
	public void m_35546_(int xp) { this.xp = xp; }
	public boolean m_35306_() { return tradingPlayer != null; }
	public void m_7189_(Player player) { tradingPlayer = player; }

	public MerchantOffers m_6616_() {
		if (offers == null) { offers = new MerchantOffers(); m_7604_(); }
		return offers;
	}

	/** updateTrades: a villager without a trade table offers nothing. */
	protected void m_7604_() {}

	/** notifyTrade: one use of the offer, and its experience. */
	public void m_6996_(MerchantOffer offer) {
		// The game also rewards trade experience, may spawn an experience orb and may level the
		// villager; here only the offer's use count and the villager's experience change.
		offer.m_45374_();
		xp += offer.m_45379_();
	}

	@Override protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("VillagerData", data.save());
		if (offers != null) tag.m_128365_("Offers", offers.m_45388_());
		tag.m_128405_("Xp", xp);
	}

	@Override protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128425_("VillagerData", 10)) data = VillagerData.load(tag.m_128469_("VillagerData"));
		if (tag.m_128425_("Offers", 10)) offers = new MerchantOffers(tag.m_128469_("Offers"));
		xp = tag.m_128451_("Xp");
	}
}
