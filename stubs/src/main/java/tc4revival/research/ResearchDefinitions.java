// Stand-in for the magic mod's research book definitions.
package tc4revival.research;

import java.util.*;

public final class ResearchDefinitions {
	public static Snapshot server() { return null; }

	public record Snapshot(Recipes recipes) {}
	public record Recipes(Map<String, Entry> entries) {}
	public record Entry(String key, String research) {}

	private ResearchDefinitions() {}
}
