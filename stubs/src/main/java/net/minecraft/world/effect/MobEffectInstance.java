// Stand-in for the game's MobEffectInstance.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.item.*;


public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;
	private List<ItemStack> curativeItems;

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	/**
	 * ambient and visible are dropped here; the game keeps both flags.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }

	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	public void setCurativeItems(List<ItemStack> items) { curativeItems = items; }
	public List<ItemStack> getCurativeItems() { return curativeItems != null ? curativeItems : List.of(new ItemStack(Items.MILK_BUCKET)); }
	/** tick: false once the effect has run out. */
	public boolean m_19552_() { return --duration > 0; }
}
