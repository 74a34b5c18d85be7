// Stand-in for Forge's TierSortingRegistry.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public final class TierSortingRegistry {
	private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
	private static final Map<Tier, Set<Tier>> AFTER = new HashMap<>();

	static {
		Tier previous = null;
		for (Tiers tier : List.of(Tiers.WOOD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE)) {
			registerTier(tier, new ResourceLocation(tier.name().toLowerCase()), previous == null ? List.of() : List.of(previous), List.of());
			previous = tier;
		}
		registerTier(Tiers.GOLD, new ResourceLocation("gold"), List.of(Tiers.WOOD), List.of(Tiers.STONE));
	}

	public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
		TIERS.put(name, tier);
		AFTER.computeIfAbsent(tier, t -> new HashSet<>());
		for (Object a : after) AFTER.get(tier).add(byName(a));
		for (Object b : before) AFTER.computeIfAbsent(byName(b), t -> new HashSet<>()).add(tier);
		return tier;
	}

	private static Tier byName(Object o) { return o instanceof Tier t ? t : TIERS.get(o instanceof ResourceLocation r ? r : new ResourceLocation(o.toString())); }

	/** All tiers, each after the tiers it must follow. */
	public static List<Tier> getSortedTiers() {
		List<Tier> sorted = new ArrayList<>();
		List<Tier> left = new ArrayList<>(TIERS.values());
		while (!left.isEmpty()) {
			Tier next = left.stream().filter(t -> sorted.containsAll(AFTER.get(t).stream().filter(TIERS::containsValue).toList())).findFirst()
					.orElseThrow(() -> new IllegalStateException("Tier sorting cycle among " + left));
			sorted.add(next);
			left.remove(next);
		}
		return sorted;
	}

	public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
		List<Tier> sorted = getSortedTiers();
		int index = sorted.indexOf(tier);
		// An unregistered tier passes every block here, while Forge falls back to the vanilla
		// check of the tier's level against the needs-tool tags.
		if (index < 0) return true;
		return sorted.subList(index + 1, sorted.size()).stream().noneMatch(t -> t.getTag() != null && state.m_204336_(t.getTag()));
	}

	private TierSortingRegistry() {}
}
