// Stand-in for the game's item tags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
	public static TagKey<Item> create(ResourceLocation id) { return TagKey.m_203882_(Registries.ITEM, id); }

	private ItemTags() {}
}
