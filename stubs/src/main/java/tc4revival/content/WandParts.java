// Stand-in for the magic mod's wand rods (capacity) and caps (percent discount), loaded from data.
package tc4revival.content;

import java.util.*;
import net.minecraft.nbt.*;

public final class WandParts {
	public static Map<String, Integer> rods = Map.of(), caps = Map.of();

	public static Rod rod(CompoundTag tag) { return Rod.require(tag != null && tag.m_128441_("rod") ? tag.m_128461_("rod") : "wood"); }
	public static Cap cap(CompoundTag tag) { return Cap.require(tag != null && tag.m_128441_("cap") ? tag.m_128461_("cap") : "iron"); }

	public static final class Rod {
		public final String tag;
		public final int capacity;

		Rod(String tag, int capacity) { this.tag = tag; this.capacity = capacity; }

		public static Rod require(String tag) {
			Integer capacity = rods.get(tag);
			if (capacity == null) throw new IllegalArgumentException("Unknown wand rod " + tag);
			return new Rod(tag, capacity);
		}
	}

	public static final class Cap {
		public static final Cap IRON = new Cap("iron");
		public final String tag;

		Cap(String tag) { this.tag = tag; }

		public int discount() { return caps.getOrDefault(tag, 0); }
		public static Cap require(String tag) {
			if (!caps.containsKey(tag)) throw new IllegalArgumentException("Unknown wand cap " + tag);
			return new Cap(tag);
		}
	}

	private WandParts() {}
}
