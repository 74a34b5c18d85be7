/*
 * Mod entry point: the constructor wires the config, the deferred registries and the event
 * listeners. Registries and lifecycle listeners go on the mod bus, and gameplay handlers go on the
 * Forge bus. Common setup enqueues the serializer and the three setup calls in a fixed order. A
 * data reload listener is added on each reload event.
 */
package mileza;

import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ForbiddenMagic.ID)
public final class ForbiddenMagic {
    /**
     * Namespace used to prefix the research keys, rod ids and resource locations in these files.
     */
    public static final String ID = "forbidden_magic";
    public ForbiddenMagic() {
        // Touching ForbiddenConfig.SPEC here runs that class's static builder, so the schema
        // exists before any registration below.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ForbiddenConfig.SPEC);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(IntegrationPacks::add);
        IntegrationContent.register();
        Content.ITEMS.register(bus);
        Content.EFFECTS.register(bus);
        Content.BLOCKS.register(bus);
        Content.ENTITIES.register(bus);
        Content.MOBS.register(bus);
        Content.PROFESSIONS.register(bus);
        bus.addListener((EntityAttributeCreationEvent event) ->
                event.put(Content.HERETIC.get(), Villager.m_35503_().m_22265_()));
        Content.TABS.register(bus);
        DarkEnchantments.REGISTER.register(bus);
        MiningLoot.REGISTER.register(bus);
        MinecraftForge.EVENT_BUS.register(new SinEvents());
        MinecraftForge.EVENT_BUS.register(new DarkWands());
        MinecraftForge.EVENT_BUS.register(new ConfigSync());
        bus.addListener(ConfigSync::setup);
        // enqueueWork runs this block on the main thread after parallel setup. Config gates are
        // registered before the wand rods and the trigger, and IntegrationContent.setup comes
        // last.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(() -> {
            CraftingHelper.register(new RecipeConfigCondition.Serializer());
            ForbiddenConfig.setup();
            DarkWands.setup();
            IntegrationContent.setup();
        }));
        MinecraftForge.EVENT_BUS.addListener(
                (AddReloadListenerEvent event) -> event.addListener(new CageMobs()));
    }
}
