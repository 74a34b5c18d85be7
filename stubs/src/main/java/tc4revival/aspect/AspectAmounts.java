// Stand-in for the magic mod's aspect amounts.
package tc4revival.aspect;

import java.util.*;

public final class AspectAmounts {
	private final Map<Aspect, Integer> amounts = new LinkedHashMap<>();

	public int amount(Aspect aspect) { return amounts.getOrDefault(aspect, 0); }
	public AspectAmounts add(Aspect aspect, int amount) { amounts.merge(aspect, amount, Integer::sum); return this; }
	public Map<Aspect, Integer> view() { return Map.copyOf(amounts); }
}
