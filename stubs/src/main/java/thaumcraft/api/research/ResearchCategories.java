// Stand-in for the magic mod's API: research gates.
package thaumcraft.api.research;

import java.util.function.*;

public final class ResearchCategories {
	public static void registerEnablement(String key, BooleanSupplier enabled) {}

	private ResearchCategories() {}
}
