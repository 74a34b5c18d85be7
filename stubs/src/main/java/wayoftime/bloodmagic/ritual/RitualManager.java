// Stand-in for the blood mod's ritual manager: @RitualRegister classes by id.
package wayoftime.bloodmagic.ritual;

import java.util.*;
import net.minecraftforge.fml.loading.*;

public class RitualManager {
	private final Map<String, Ritual> rituals = new HashMap<>();

	public RitualManager() {
		for (Class<?> c : GameHost.annotated(RitualRegister.class.getName()))
			try { rituals.put(c.getAnnotation(RitualRegister.class).value(), (Ritual) c.getConstructor().newInstance()); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}

	public Ritual getRitual(String id) { return rituals.get(id); }
}
