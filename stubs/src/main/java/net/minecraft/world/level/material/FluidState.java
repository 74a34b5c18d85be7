// Stand-in for the game's FluidState.
package net.minecraft.world.level.material;

public record FluidState(int m_76186_) {
	public static final FluidState EMPTY = new FluidState(0);

	public boolean m_76178_() { return m_76186_ <= 0; }
}
