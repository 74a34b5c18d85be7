/*
 * Renders a spinning, scaled-down copy of the mob held in a wrath cage. The cage stores only the
 * mob's type id, which is looked up in the Forge entity registry. A display entity is created once
 * per cage and reused until the stored type changes.
 */
package mileza.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import mileza.WrathCageEntity;

import java.util.WeakHashMap;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public final class CageRenderer implements BlockEntityRenderer<WrathCageEntity> {
    private final BlockEntityRendererProvider.Context context;
    /**
     * Weak keys let a cage's display entity be dropped once the block entity itself is no longer
     * referenced.
     */
    private final WeakHashMap<WrathCageEntity, Entity> cache = new WeakHashMap<>();

    public CageRenderer(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    @Override
    public void m_6922_(WrathCageEntity entity, float partialTick, PoseStack stack, MultiBufferSource buffer, int light, int overlay) {
        if (entity.mob() == null || entity.m_58904_() == null) return;
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entity.mob());
        if (type == null) return;
        Entity shown = this.cache.get(entity);
        // The display entity is rebuilt when the stored type differs, so a cage refilled with
        // another mob doesn't keep showing the old one.
        if (shown == null || shown.m_6095_() != type) {
            shown = type.m_20615_(entity.m_58904_());
            if (shown == null) return;
            this.cache.put(entity, shown);
        }
        stack.m_85836_();
        stack.m_85837_(0.5D, 0.2D, 0.5D);
        // The angle is (time + partialTick) * 5, so the mob turns 5 degrees per tick, smoothly
        // between ticks.
        stack.m_252781_(Axis.f_252436_.m_252977_((entity.m_58904_().m_46467_() + partialTick) * 5.0F));
        stack.m_85837_(0.0D, -0.1D, 0.0D);
        // Divides by the larger of the entity's two size values, never by less than 1. A size-2
        // mob gets 0.53125 / 2 = 0.265625, while anything at most 1 keeps the full 0.53125.
        float scale = 0.53125F / Math.max(1.0F, Math.max(shown.m_20205_(), shown.m_20206_()));
        stack.m_85841_(scale, scale, scale);
        this.context.m_234446_().m_114384_(shown, 0.0D, 0.0D, 0.0D, 0.0F, partialTick, stack, buffer, light);
        stack.m_85849_();
    }
}
