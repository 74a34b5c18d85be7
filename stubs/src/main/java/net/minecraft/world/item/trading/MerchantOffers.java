// Stand-in for the game's MerchantOffers.
package net.minecraft.world.item.trading;

import java.util.*;
import net.minecraft.nbt.*;


public class MerchantOffers extends ArrayList<MerchantOffer> {
	public MerchantOffers() {}
	public MerchantOffers(CompoundTag tag) {
		ListTag recipes = tag.m_128437_("Recipes", 10);
		for (int i = 0; i < recipes.size(); i++) add(new MerchantOffer(recipes.m_128728_(i)));
	}

	public CompoundTag m_45388_() {
		ListTag recipes = new ListTag();
		for (MerchantOffer offer : this) recipes.add(offer.m_45375_());
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Recipes", recipes);
		return tag;
	}
}
