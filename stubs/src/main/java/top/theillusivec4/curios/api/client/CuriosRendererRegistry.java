// Stand-in for curios' renderer registry.
package top.theillusivec4.curios.api.client;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;


public final class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

	public static void register(Item item, Supplier<ICurioRenderer> renderer) { RENDERERS.put(item, renderer); }
	/**
	 * Gives null for an unregistered item; Curios' getRenderer returns an Optional instead.
	 */
	public static ICurioRenderer get(Item item) { Supplier<ICurioRenderer> s = RENDERERS.get(item); return s == null ? null : s.get(); }

	private CuriosRendererRegistry() {}
}
