/*
 * Starts a client host with botania and checks two things. Each of the four botania flowers must
 * have a registered block entity renderer. The collar's curio renderer must draw an attached
 * cosmetic item. The cosmetic is set on the collar stack, and the renderer is called with a
 * necklace slot and a recording PoseStack. The recorded calls must be exactly a push, one draw of
 * the cosmetic and a pop.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import mileza.compat.Botany;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import vazkii.botania.api.item.CosmeticAttachable;

/** J28 with botania: flower renderers, and the collar's curio renderer draws its cosmetic. */
class BotanyClientTest {
    @Test
    void flowersAndCosmetics() {
        TestHost.start(null, true, "botania").onClient(() -> {
            for (String id : List.of("euclidaisy", "whisperweed", "tainthistle", "bloodthorn")) assertTrue(RegisterRenderers.BLOCK_ENTITIES.containsKey(Botany.type(id)));
            ItemStack collar = new ItemStack(Content.COLLAR.get());
            ((CosmeticAttachable) collar.m_41720_()).setCosmeticItem(collar, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("botania:cosmetic_red_ribbons"))));
            PoseStack pose = new PoseStack();
            // The other arguments are nulls and zeros, so only the recorded pose calls are
            // checked.
            CuriosRendererRegistry.get(collar.m_41720_()).render(collar, new SlotContext("necklace", null, 0), pose,
                    new VillagerRenderer(new EntityRendererProvider.Context()), null, 0, 0, 0, 0, 0, 0, 0);
            assertEquals(List.of("push", "draw botania:cosmetic_red_ribbons", "pop"), pose.calls);
            return null;
        });
    }
}
