// Stand-in for the magic mod's wisp essence.
package tc4revival.content;

import net.minecraft.world.item.*;
import tc4revival.aspect.*;

public class WispEssenceItem extends Item {
	public WispEssenceItem() { super(new Item.Properties()); }

	public ItemStack of(Aspect aspect) { return new ItemStack(this); }
	public AspectAmounts storedAspects(ItemStack stack) { return new AspectAmounts(); }
}
