// Stand-in for the game's FluidState: the fluid in a block, if any, and its amount.
package net.minecraft.world.level.material;

public record FluidState(int m_76186_) {
	public static final FluidState EMPTY = new FluidState(0);

	public boolean m_76178_() { return m_76186_ <= 0; }
}
