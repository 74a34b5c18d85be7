// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Accepts elements of mixed types; the game's ListTag refuses one whose type differs from the
 * list's.
 */
public class ListTag extends ArrayList<Object> implements Tag {
	public CompoundTag m_128728_(int index) { return get(index) instanceof CompoundTag t ? t : new CompoundTag(); }
	public byte m_7264_() { return isEmpty() ? 0 : Tag.id(get(0)); }

	@Override public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Object o : this) copy.add(Tag.copy(o));
		return copy;
	}
	@Override public byte m_7060_() { return 9; }
}
