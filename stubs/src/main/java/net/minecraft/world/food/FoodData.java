// Stand-in for the game's FoodData.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	public int m_38702_() { return foodLevel; }
	public void m_38705_(int level) { foodLevel = level; }
	public boolean m_38721_() { return foodLevel < 20; }

	/** eat: nutrition and a saturation modifier, as the game adds them. */
	public void m_38707_(int nutrition, float modifier) {
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturation = Math.min(saturation + nutrition * modifier * 2.0F, foodLevel);
	}
}
