// Stand-in for the game's DyeItem.
package net.minecraft.world.item;

public class DyeItem extends Item {
	/**
	 * The colour is stored, but the game's getDyeColor accessor is absent.
	 */
	private final DyeColor color;

	public DyeItem(DyeColor color, Properties properties) { super(properties); this.color = color; }

}
