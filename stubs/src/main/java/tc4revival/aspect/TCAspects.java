// Stand-in for the magic mod's aspect catalogue, loaded from data.
package tc4revival.aspect;

import java.util.*;

public final class TCAspects {
	private static Catalog catalog = new Catalog(Map.of());

	public static Catalog catalog() { return catalog; }
	public static void set(Catalog next) { catalog = next; }

	public record Catalog(Map<String, Aspect> byTag) {
		public Aspect require(String tag) {
			Aspect aspect = byTag.get(tag);
			if (aspect == null) throw new IllegalArgumentException("Unknown aspect " + tag);
			return aspect;
		}
		public Collection<Aspect> all() { return byTag.values(); }
		public List<Aspect> primals() { return new ArrayList<>(byTag.values().stream().filter(Aspect::isPrimal).toList()); }
	}

	private TCAspects() {}
}
