// Stand-in for the botany mod's accessory renderer.
package vazkii.botania.client.render;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;


public interface AccessoryRenderer {
	void doRender(HumanoidModel<?> model, ItemStack stack, LivingEntity entity, PoseStack pose, MultiBufferSource buffer, int light,
				  float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
