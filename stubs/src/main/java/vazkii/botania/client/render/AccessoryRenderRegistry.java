// Stand-in for the botany mod's accessory render registry: the renderer of each accessory item.
package vazkii.botania.client.render;

import java.util.*;
import net.minecraft.world.item.*;

public final class AccessoryRenderRegistry {
	private static final Map<Item, AccessoryRenderer> RENDERERS = new HashMap<>();

	public static void register(Item item, AccessoryRenderer renderer) { RENDERERS.put(item, renderer); }
	public static AccessoryRenderer get(ItemStack stack) { return RENDERERS.get(stack.m_41720_()); }

	private AccessoryRenderRegistry() {}
}
