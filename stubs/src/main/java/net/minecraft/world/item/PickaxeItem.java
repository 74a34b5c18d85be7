// Stand-in for the game's PickaxeItem.
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
	/**
	 * Speed is ignored; Minecraft makes it the attack speed modifier.
	 */
	public PickaxeItem(Tier tier, int damage, float speed, Properties properties) { super(tier, damage, "pickaxe", properties); }
}
