// Stand-in for the botany mod's cosmetic-carrying accessories.
package vazkii.botania.api.item;

import net.minecraft.world.item.*;

public interface CosmeticAttachable {
	ItemStack getCosmeticItem(ItemStack stack);
	void setCosmeticItem(ItemStack stack, ItemStack cosmetic);
}
