// Stand-in for the game's attribute sets.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only max health is held here, while the game keeps a map of attribute instances.
 */
public record AttributeSupplier(double maxHealth) {
	public static class Builder {
		private final double maxHealth;

		public Builder(double maxHealth) { this.maxHealth = maxHealth; }

		public AttributeSupplier m_22265_() { return new AttributeSupplier(maxHealth); }
	}
}
