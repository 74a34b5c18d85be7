// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	/**
	 * Keeps keys in insertion order, unlike the game's CompoundTag, whose hash map gives no set
	 * order.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	Object raw(String key) { return values.get(key); }
	void putRaw(String key, Object value) { values.put(key, value); }

	public Set<String> m_128431_() { return values.keySet(); }
	public boolean m_128456_() { return values.isEmpty(); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	/** contains with a type id; 99 is any number. */
	public boolean m_128425_(String key, int type) {
		Object v = values.get(key);
		return v != null && (type == 99 ? v instanceof Number : Tag.id(v) == type);
	}
	public void m_128473_(String key) { values.remove(key); }

	public Tag m_128365_(String key, Tag tag) { values.put(key, tag); return tag; }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128344_(String key, byte value) { values.put(key, value); }
	public void m_128376_(String key, short value) { values.put(key, value); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
	public void m_128362_(String key, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		values.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
	public int m_128451_(String key) { return number(key).intValue(); }
	public byte m_128445_(String key) { return number(key).byteValue(); }
	public short m_128448_(String key) { return number(key).shortValue(); }
	public float m_128457_(String key) { return number(key).floatValue(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	public ListTag m_128437_(String key, int type) {
		return values.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
	}
	public boolean m_128403_(String key) { return values.get(key) instanceof int[] ints && ints.length == 4; }
	public UUID m_128342_(String key) {
		int[] i = (int[]) values.get(key);
		return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
	}

	@Override public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, Tag.copy(v)));
		return copy;
	}
	@Override public byte m_7060_() { return 10; }
	@Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }
	@Override public int hashCode() { return values.hashCode(); }
	@Override public String toString() { return values.toString(); }
}
