// Stand-in for the botany mod's accessory render registry.
package vazkii.botania.client.render;

import net.minecraft.world.item.*;

public final class AccessoryRenderRegistry {
	public static AccessoryRenderer get(ItemStack stack) { return null; }

	private AccessoryRenderRegistry() {}
}
