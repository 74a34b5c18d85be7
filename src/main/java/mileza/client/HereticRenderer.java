/*
 * A villager renderer that draws every heretic with one fixed texture of its own.
 */
package mileza.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public final class HereticRenderer extends VillagerRenderer {
    public HereticRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Empties the f_115291_ collection inherited from the villager renderer right after the
        // superclass constructor fills it.
        this.f_115291_.clear();
    }

    @Override
    public ResourceLocation m_5478_(Villager entity) {
        // Every heretic gets this same texture, whatever its villager data.
        return new ResourceLocation("forbidden_magic", "textures/entity/heretic.png");
    }
}
