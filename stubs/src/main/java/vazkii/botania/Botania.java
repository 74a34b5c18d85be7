// Stand-in for the botany mod's main class: registers the mana tablet and the cosmetics with their renderers.
package vazkii.botania;

import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import vazkii.botania.client.render.*;

public final class Botania {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "botania");
	/** Holds its mana in the tag's "mana". */
	public static final RegistryObject<Item> MANA_TABLET = ITEMS.register("mana_tablet", () -> new Item(new Item.Properties().m_41487_(1)));

	public Botania(IEventBus modBus) {
		for (String name : new String[]{"cosmetic_black_bowtie", "cosmetic_red_ribbons"}) ITEMS.register(name, () -> {
			Item item = new Item(new Item.Properties());
			AccessoryRenderRegistry.register(item, (model, stack, entity, pose, buffer, light, a, b, c, d, e, f) -> pose.calls.add("draw botania:" + name));
			return item;
		});
		ITEMS.register(modBus);
	}
}
