// Stand-in for curios' accessory renderer.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;


/**
 * Curios' ICurioRenderer also offers static pose helpers such as translateIfSneaking, which this
 * stub lacks.
 */
public interface ICurioRenderer {
	<T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slot, PoseStack pose, RenderLayerParent<T, M> parent,
			MultiBufferSource buffer, int light, float walkSpeed, float walkDelta, float delta, float age, float headYaw, float headPitch);
}
