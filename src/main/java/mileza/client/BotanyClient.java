/*
 * Client-side Curios rendering for the ring and collar. setup registers a renderer factory for
 * both items, and render draws any cosmetic item attached to the worn stack through Botania's
 * accessory renderer. flowers separately registers Botania's special-flower renderer for four
 * block entity types, and ClientSetup calls both only when Botania is present.
 */
package mileza.client;

import com.mojang.blaze3d.vertex.PoseStack;

import mileza.Content;
import mileza.compat.Botany;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

import vazkii.botania.api.item.CosmeticAttachable;
import vazkii.botania.client.render.AccessoryRenderRegistry;
import vazkii.botania.client.render.AccessoryRenderer;
import vazkii.botania.client.render.block_entity.SpecialFlowerBlockEntityRenderer;

public final class BotanyClient implements ICurioRenderer {
    public static void setup() {
        CuriosRendererRegistry.register(Content.RING.get(), BotanyClient::new);
        CuriosRendererRegistry.register(Content.COLLAR.get(), BotanyClient::new);
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>>
    void render(ItemStack stack, SlotContext slot, PoseStack pose, RenderLayerParent<T, M> parent, MultiBufferSource buffer, int light, float walkSpeed,
                float walkDelta, float delta, float age, float headYaw, float headPitch) {
        // Returns early unless the parent's model is humanoid and the worn item accepts cosmetic
        // attachments, since the accessory renderer takes a HumanoidModel.
        if (!(parent.m_7200_() instanceof HumanoidModel<?> model) || !(stack.m_41720_() instanceof CosmeticAttachable attachable)) return;
        ItemStack cosmetic = attachable.getCosmeticItem(stack);
        // An empty stack means nothing is attached. Cosmetics with no registered accessory
        // renderer are skipped rather than drawn.
        if (cosmetic.m_41619_()) return;
        AccessoryRenderer renderer = AccessoryRenderRegistry.get(cosmetic);
        if (renderer == null) return;
        // Pushing here and popping in finally keeps the accessory renderer's transforms from
        // leaking into the rest of the entity's layers, even if it throws.
        pose.m_85836_();
        try {
            renderer.doRender(model, cosmetic, slot.entity(), pose, buffer, light, walkSpeed, walkDelta, delta, age, headYaw, headPitch);
        } finally {
            pose.m_85849_();
        }
    }

    public static void flowers(EntityRenderersEvent.RegisterRenderers e) {
        // Each id goes through Botany.type, so all four flower block entity types share Botania's
        // flower renderer.
        for (String id : new String[]{"euclidaisy", "whisperweed", "tainthistle", "bloodthorn"}) {
            e.registerBlockEntityRenderer(Botany.type(id), SpecialFlowerBlockEntityRenderer::new);
        }
    }
}
