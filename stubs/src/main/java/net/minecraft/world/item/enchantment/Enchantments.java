// Stand-in for the game's vanilla enchantments that the mod names, registered under their vanilla ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public final class Enchantments {
	public static final Enchantment f_44982_ = register("looting", 3, EnchantmentCategory.WEAPON);
	public static final Enchantment f_44984_ = register("efficiency", 5, EnchantmentCategory.DIGGER);
	public static final Enchantment f_44985_ = register("silk_touch", 1, EnchantmentCategory.DIGGER);
	public static final Enchantment f_44986_ = register("unbreaking", 3, EnchantmentCategory.BREAKABLE);
	public static final Enchantment f_44987_ = register("fortune", 3, EnchantmentCategory.DIGGER);

	private static Enchantment register(String id, int max, EnchantmentCategory category) {
		// All are RARE with default costs here, and silk touch combines with fortune, unlike
		// Minecraft.
		return ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), new Enchantment(Enchantment.Rarity.RARE, category, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
			@Override public int m_6586_() { return max; }
		});
	}

	private Enchantments() {}
}
