/*
 * Client-only mod-bus hooks. They register an extra item model, the cage and heretic renderers,
 * tint colors for the four morph tools, and item properties for the fork and mob crystal.
 * Botania-dependent rendering is set up only when IntegrationContent.botania() is true. A nested
 * subscriber on the default bus clears synced config when the player logs out.
 */
package mileza.client;

import mileza.ConfigSync;
import mileza.Content;
import mileza.ForbiddenConfig;
import mileza.IntegrationContent;
import mileza.MorphTools;
import mileza.SpecialItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "forbidden_magic", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {
    @SubscribeEvent
    public static void models(ModelEvent.RegisterAdditional e) {
        e.register(new ResourceLocation("forbidden_magic", "item/focus_blink_orn"));
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers e) {
        if (IntegrationContent.botania()) {
            BotanyClient.flowers(e);
        }
        e.registerBlockEntityRenderer(Content.CAGE_ENTITY.get(), CageRenderer::new);
        e.registerEntityRenderer(Content.HERETIC.get(), HereticRenderer::new);
    }

    @SubscribeEvent
    public static void colors(RegisterColorHandlersEvent.Item e) {
        // Only tint layer 1 changes with the morph phase: phase 1 gives 4300, phase 2 gives
        // 15063552, and any other phase gives 9961472. Every other layer returns 16777215, which
        // leaves it uncolored.
        e.register((stack, layer) -> layer == 1
                ? switch (MorphTools.phase(stack)) {
            case 1 -> 4300;
            case 2 -> 15063552;
            default -> 9961472;
        } : 16777215, Content.MORPH_PICK.get(), Content.MORPH_SPADE.get(), Content.MORPH_AXE.get(), Content.MORPH_SWORD.get());
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent e) {
        // enqueueWork defers these registrations to the main thread, since the setup event itself
        // can run off it.
        e.enqueueWork(() -> {
            if (IntegrationContent.botania()) {
                BotanyClient.setup();
            }
            // The property is 1 while the SPORK config value is true. The lambda reads the config
            // on every call, so a changed value shows without registering again.
            ItemProperties.register(Content.FORK.get(), ResourceLocation.parse("forbidden_magic:spork"), (s, l, v, id) -> ForbiddenConfig.value(ForbiddenConfig.SPORK) ? 1 : 0);
        });
        e.enqueueWork(() -> ItemProperties.register(Content.MOB_CRYSTAL.get(), new ResourceLocation("forbidden_magic", "filled"),
                (s, l, v, id) -> SpecialItems.MobCrystal.mob(s) == null ? 0 : 1));
    }

    /**
     * Unlike the outer class, this uses the default event bus, where Forge posts the logout event.
     */
    @Mod.EventBusSubscriber(modid = "forbidden_magic", value = Dist.CLIENT)
    public static final class Disconnect {
        @SubscribeEvent
        public static void logout(ClientPlayerNetworkEvent.LoggingOut e) {
            // Drops config values synced from the server so they don't carry over to the next
            // world or server.
            ConfigSync.clear();
        }
    }

}
