// Stand-in for the game's ShovelItem.
package net.minecraft.world.item;

public class ShovelItem extends TieredItem {
	/**
	 * Speed is ignored; Minecraft makes it the attack speed modifier.
	 */
	public ShovelItem(Tier tier, float damage, float speed, Properties properties) { super(tier, damage, "shovel", properties); }
}
