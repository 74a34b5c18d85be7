// Stand-in for the magic mod's focus upgrades: one instance per id; require accepts ids loaded from data.
package tc4revival.content;

import java.util.*;

public final class FocusUpgrade {
	private static final Map<String, FocusUpgrade> ALL = new HashMap<>();
	public static Set<String> loaded = Set.of();
	public static final FocusUpgrade FRUGAL = of("thaumcraft:frugal");
	public static final FocusUpgrade POTENCY = of("thaumcraft:potency");
	public static final FocusUpgrade ENLARGE = of("thaumcraft:enlarge");
	public final String id;

	private FocusUpgrade(String id) { this.id = id; }

	private static FocusUpgrade of(String id) { return ALL.computeIfAbsent(id, FocusUpgrade::new); }

	public static FocusUpgrade require(String id) {
		if (!loaded.contains(id)) throw new IllegalArgumentException("Unknown focus upgrade " + id);
		return of(id);
	}
}
