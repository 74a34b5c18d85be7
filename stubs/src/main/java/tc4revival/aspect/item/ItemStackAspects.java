// Stand-in for the magic mod's item aspects, loaded from data: entries by item id or #item tag, all matches summed.
package tc4revival.aspect.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import tc4revival.aspect.*;

public final class ItemStackAspects {
	public static Map<String, AspectAmounts> entries = Map.of();

	public static Optional<AspectAmounts> resolve(ItemStack stack) {
		String id = String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		AspectAmounts sum = null;
		for (Map.Entry<String, AspectAmounts> e : entries.entrySet()) {
			String key = e.getKey();
			if (!(key.startsWith("#") ? stack.m_204117_(ItemTags.create(new ResourceLocation(key.substring(1)))) : key.equals(id))) continue;
			if (sum == null) sum = new AspectAmounts();
			e.getValue().view().forEach(sum::add);
		}
		return Optional.ofNullable(sum);
	}

	private ItemStackAspects() {}
}
