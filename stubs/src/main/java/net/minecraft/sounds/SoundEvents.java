// Stand-in for the game's sound events that the mod names.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent f_11852_ = new SoundEvent("entity.enderman.teleport");
	public static final SoundEvent f_11874_ = new SoundEvent("item.firecharge.use");
	public static final SoundEvent f_11887_ = new SoundEvent("block.enchantment_table.use");
	public static final SoundEvent f_11911_ = new SoundEvent("entity.generic.drink");
	public static final SoundEvent f_12566_ = new SoundEvent("entity.villager.work_cleric");

	private SoundEvents() {}
}
