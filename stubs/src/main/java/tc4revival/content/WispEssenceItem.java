// Stand-in for the magic mod's wisp essence: two units of one aspect, kept in its tag.
package tc4revival.content;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;

public class WispEssenceItem extends Item {
	public WispEssenceItem() { super(new Item.Properties()); }

	public ItemStack of(Aspect aspect) {
		ItemStack stack = new ItemStack(this);
		CompoundTag aspects = new CompoundTag();
		aspects.m_128405_(aspect.tag(), 2);
		stack.m_41784_().m_128365_("aspects", aspects);
		return stack;
	}
	public AspectAmounts storedAspects(ItemStack stack) {
		AspectAmounts amounts = new AspectAmounts();
		CompoundTag aspects = stack.m_41784_().m_128469_("aspects");
		for (String tag : aspects.m_128431_()) amounts.add(TCAspects.catalog().require(tag), aspects.m_128451_(tag));
		return amounts;
	}
}
