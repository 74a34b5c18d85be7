// Stand-in for the magic mod's API: update hooks of wand rods, run by a wand's inventory tick.
package thaumcraft.api.wands;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class WandRod {
	private static final Map<String, List<BiConsumer<ItemStack, Player>>> UPDATES = new HashMap<>();

	public static void registerUpdate(String rod, BiConsumer<ItemStack, Player> update) { UPDATES.computeIfAbsent(rod, k -> new ArrayList<>()).add(update); }
	public static void update(String rod, ItemStack stack, Player player) { UPDATES.getOrDefault(rod, List.of()).forEach(u -> u.accept(stack, player)); }

	private WandRod() {}
}
