// Stand-in for the magic mod's research book definitions, loaded from data.
package tc4revival.research;

import java.util.*;

public final class ResearchDefinitions {
	private static Snapshot server;

	public static Snapshot server() { return server; }
	public static void set(Snapshot snapshot) { server = snapshot; }

	public record Snapshot(Recipes recipes) {}
	public record Recipes(Map<String, Entry> entries) {}
	public record Entry(String key, String research) {}

	private ResearchDefinitions() {}
}
