/*
 * Puts a wrath cage holding a pig on the server, then drives the registered client renderers and
 * handlers with recording PoseStack and GuiGraphics objects and compares the calls. It also checks
 * the heretic renderer's texture and empty layer list, and the pick's tint by layer and phase. It
 * then checks the spork and filled model properties, an extra registered model and the blood seal
 * icon. The server part comes first because the cage renderer draws the mob held by that entity.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import org.junit.jupiter.api.Test;

/** J28: the client's renderers, colours, model properties and effect icon. */
class ClientTest {
    @Test
    void clientRegistrationsDraw() {
        var host = TestHost.start(null, true);
        WrathCageEntity cage = host.onServer(() -> {
            var level = host.server().m_129783_();
            level.m_7731_(BlockPos.f_121853_, Content.CAGE.get().m_49966_(), 3);
            var c = (WrathCageEntity) level.m_7702_(BlockPos.f_121853_);
            c.setMob(new ResourceLocation("pig"));
            for (int i = 0; i < 4; i++) level.tick();
            return c;
        });
        host.onClient(() -> {
            PoseStack pose = new PoseStack();
            ((BlockEntityRendererProvider) RegisterRenderers.BLOCK_ENTITIES.get(Content.CAGE_ENTITY.get())).m_173570_(new BlockEntityRendererProvider.Context()).m_6922_(cage, 0.5F, pose, null, 0, 0);
            assertEquals(List.of("push", "translate 0.5 0.2 0.5", "rotate Rotation[axis=YP, degrees=22.5]", "translate 0.0 -0.1 0.0",
                    "scale 0.53125 0.53125 0.53125", "draw entity.minecraft.pig", "pop"), pose.calls);
            var heretic = (VillagerRenderer) RegisterRenderers.ENTITIES.get(Content.HERETIC.get()).m_174009_(null);
            assertTrue(heretic.layers().isEmpty());
            assertEquals("forbidden_magic:textures/entity/heretic.png", heretic.m_5478_(null).toString());
            ItemStack pick = new ItemStack(Content.MORPH_PICK.get()), fork = new ItemStack(Content.FORK.get()), crystal = new ItemStack(Content.MOB_CRYSTAL.get());
            var tint = RegisterColorHandlersEvent.Item.COLORS.get(pick.m_41720_());
            // Layer 0 is untinted. Layer 1 depends on the phase stored in the tag: one colour
            // without a phase, another at phase 2.
            assertEquals(16777215, tint.m_92671_(pick, 0));
            assertEquals(9961472, tint.m_92671_(pick, 1));
            pick.m_41784_().m_128405_("phase", 2);
            assertEquals(15063552, tint.m_92671_(pick, 1));
            var spork = ItemProperties.m_117829_(fork.m_41720_(), new ResourceLocation("forbidden_magic:spork"));
            var filled = ItemProperties.m_117829_(crystal.m_41720_(), new ResourceLocation("forbidden_magic:filled"));
            // The sum must go from 0 to 2 once SPORK is on and the crystal holds a mob id.
            assertEquals(0, spork.m_141951_(fork, null, null, 0) + filled.m_141951_(crystal, null, null, 0));
            ForbiddenConfig.SPORK.set(true);
            crystal.m_41784_().m_128359_("mob", "minecraft:pig");
            assertEquals(2, spork.m_141951_(fork, null, null, 0) + filled.m_141951_(crystal, null, null, 0));
            assertTrue(ModelEvent.RegisterAdditional.MODELS.contains(new ResourceLocation("forbidden_magic:item/focus_blink_orn")));
            var icon = (IClientMobEffectExtensions) Content.BLOOD_SEAL.get().clientExtension();
            GuiGraphics g = new GuiGraphics();
            assertTrue(icon.renderInventoryIcon(null, null, g, 10, 20, 0) && icon.renderGuiIcon(null, null, g, 10, 20, 0, 0.5F));
            String blit = "blit forbidden_magic:textures/misc/potions.png ";
            // The inventory icon adds one blit at 16,27. The GUI icon, given alpha 0.5, sets the
            // colour, blits at 13,23 and restores full colour. Both use the same 18 by 18 region.
            assertEquals(List.of(blit + "16 27 72 198 18 18", "color 1.0 1.0 1.0 0.5", blit + "13 23 72 198 18 18", "color 1.0 1.0 1.0 1.0"), g.calls);
            return null;
        });
    }
}
