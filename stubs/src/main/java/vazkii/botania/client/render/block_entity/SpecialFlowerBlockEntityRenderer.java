// Stand-in for the botany mod's flower renderer.
package vazkii.botania.client.render.block_entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

public class SpecialFlowerBlockEntityRenderer<T extends SpecialFlowerBlockEntity> implements BlockEntityRenderer<T> {
    public SpecialFlowerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override public void m_6922_(T flower, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {}
}
