// Stand-in for the magic mod's API: research gates; research without one is enabled.
package thaumcraft.api.research;

import java.util.*;
import java.util.function.*;

public final class ResearchCategories {
	private static final Map<String, BooleanSupplier> GATES = new HashMap<>();

	public static void registerEnablement(String key, BooleanSupplier enabled) { GATES.put(key, enabled); }
	public static boolean isEnabled(String key) { return GATES.getOrDefault(key, () -> true).getAsBoolean(); }

	private ResearchCategories() {}
}
