// Stand-in for the game's block entity renderer factories.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.*;

public interface BlockEntityRendererProvider<T> {
	BlockEntityRenderer<T> m_173570_(Context context);

	class Context {
		private final EntityRenderDispatcher entities = new EntityRenderDispatcher();

		public EntityRenderDispatcher m_234446_() { return entities; }
	}
}
