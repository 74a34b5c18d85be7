// Stand-in for the magic mod's items.
package tc4revival.content;

import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public final class TCItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thaumcraft");
	public static final RegistryObject<Item> CASTING_WAND = ITEMS.register("casting_wand", CastingWandItem::new);
	public static final RegistryObject<Item> WISP_ESSENCE = ITEMS.register("wisp_essence", WispEssenceItem::new);
	public static final RegistryObject<Item> THAUMIUM = ITEMS.register("thaumium_ingot", () -> new Item(new Item.Properties()));

	public static void register(IEventBus bus) { ITEMS.register(bus); TCEffects.EFFECTS.register(bus); }
	public static Item material(MaterialType type) { return THAUMIUM.get(); }

	private TCItems() {}
}
