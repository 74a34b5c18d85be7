// Stand-in for the game's item model properties.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;


public final class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, Function>> PROPERTIES = new HashMap<>();

	public static Function register(Item item, ResourceLocation name, Function property) {
		PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, property);
		return property;
	}

	/**
	 * Only per-item properties are looked up; the game also checks its generic ones, such as
	 * damage.
	 */
	public static Function m_117829_(Item item, ResourceLocation name) { return PROPERTIES.getOrDefault(item, Map.of()).get(name); }

	public interface Function {
		float m_141951_(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
	}

	private ItemProperties() {}
}
