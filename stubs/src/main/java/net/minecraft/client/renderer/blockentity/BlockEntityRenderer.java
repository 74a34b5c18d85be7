// Stand-in for the game's block entity renderers.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;


public interface BlockEntityRenderer<T> {
	void m_6922_(T entity, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay);
}
