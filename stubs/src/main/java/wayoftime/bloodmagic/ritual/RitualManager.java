// Stand-in for the blood mod's ritual manager.
package wayoftime.bloodmagic.ritual;

import java.util.*;

public class RitualManager {
	private final Map<String, Ritual> rituals = new HashMap<>();

	public Ritual getRitual(String id) { return rituals.get(id); }
}
