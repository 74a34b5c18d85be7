// Stand-in for the game's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class MerchantOffer {
	private final ItemStack costA, costB, result;
	private final int maxUses, xp;
	private final float priceMultiplier;
	private int uses;

	public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) { this(costA, ItemStack.f_41583_, result, maxUses, xp, priceMultiplier); }
	public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) { this(costA, costB, result, 0, maxUses, xp, priceMultiplier); }
	public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int uses, int maxUses, int xp, float priceMultiplier) {
		this.costA = costA; this.costB = costB; this.result = result; this.uses = uses; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
	}
	public MerchantOffer(CompoundTag tag) {
		// A missing maxUses reads as 0 here, so the offer is used up at once; Minecraft falls back
		// to 4.
		this(ItemStack.m_41712_(tag.m_128469_("buy")), ItemStack.m_41712_(tag.m_128469_("buyB")), ItemStack.m_41712_(tag.m_128469_("sell")),
				tag.m_128451_("uses"), tag.m_128451_("maxUses"), tag.m_128451_("xp"), tag.m_128457_("priceMultiplier"));
	}

	public int m_45379_() { return xp; }
	public boolean m_45380_() { return uses >= maxUses; }
	public void m_45374_() { uses++; }
	public void m_45372_() { uses = 0; }

	public CompoundTag m_45375_() {
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("buy", costA.m_41739_(new CompoundTag()));
		tag.m_128365_("buyB", costB.m_41739_(new CompoundTag()));
		tag.m_128365_("sell", result.m_41739_(new CompoundTag()));
		tag.m_128405_("uses", uses);
		tag.m_128405_("maxUses", maxUses);
		tag.m_128405_("xp", xp);
		tag.m_128350_("priceMultiplier", priceMultiplier);
		return tag;
	}
}
