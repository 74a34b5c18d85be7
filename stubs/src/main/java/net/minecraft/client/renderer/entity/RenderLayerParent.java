// Stand-in for the game's renderers that carry a model.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M> {
	M m_7200_();
}
