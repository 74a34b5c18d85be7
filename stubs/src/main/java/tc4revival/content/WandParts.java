// Stand-in for the magic mod's wand rods and caps.
package tc4revival.content;

import net.minecraft.nbt.*;

public final class WandParts {
	public static Rod rod(CompoundTag tag) { return new Rod("wood", 25); }
	public static Cap cap(CompoundTag tag) { return Cap.IRON; }

	public static final class Rod {
		public final String tag;
		public final int capacity;

		Rod(String tag, int capacity) { this.tag = tag; this.capacity = capacity; }

		public static Rod require(String tag) { return new Rod(tag, 25); }
	}

	public static final class Cap {
		public static final Cap IRON = new Cap("iron");
		public final String tag;

		Cap(String tag) { this.tag = tag; }
	}

	private WandParts() {}
}
