// Stand-in for the game's AxeItem.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
	/**
	 * The speed argument is dropped, while the game uses it to set the axe's attack speed.
	 */
	public AxeItem(Tier tier, float damage, float speed, Properties properties) { super(tier, damage, "axe", properties); }
}
