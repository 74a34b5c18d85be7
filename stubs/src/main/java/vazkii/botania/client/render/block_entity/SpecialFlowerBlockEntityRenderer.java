// Stand-in for the botany mod's flower renderer.
package vazkii.botania.client.render.block_entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import vazkii.botania.api.block_entity.*;


public class SpecialFlowerBlockEntityRenderer<T extends SpecialFlowerBlockEntity> implements BlockEntityRenderer<T> {
	public SpecialFlowerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

	/**
	 * Draws nothing here; Botania's can draw the flower's range.
	 */
	@Override public void m_6922_(T flower, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {}
}
