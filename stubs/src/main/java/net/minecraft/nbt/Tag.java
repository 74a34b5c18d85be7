// Stand-in for the game's NBT.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	Tag m_6426_();
	byte m_7060_();

	/**
	 * Byte and long arrays, which the game gives their own type ids, have none here and throw.
	 */
	static byte id(Object value) {
		if (value instanceof Tag tag) return tag.m_7060_();
		if (value instanceof Byte) return 1;
		if (value instanceof Short) return 2;
		if (value instanceof Integer) return 3;
		if (value instanceof Long) return 4;
		if (value instanceof Float) return 5;
		if (value instanceof Double) return 6;
		if (value instanceof String) return 8;
		if (value instanceof int[]) return 11;
		throw new IllegalArgumentException("Not a tag value: " + value);
	}

	static Object copy(Object value) {
		return value instanceof Tag tag ? tag.m_6426_() : value instanceof int[] ints ? ints.clone() : value;
	}

	static void write(Object value, DataOutput out) throws IOException {
		switch (id(value)) {
			case 1 -> out.writeByte((Byte) value);
			case 2 -> out.writeShort((Short) value);
			case 3 -> out.writeInt((Integer) value);
			case 4 -> out.writeLong((Long) value);
			case 5 -> out.writeFloat((Float) value);
			case 6 -> out.writeDouble((Double) value);
			case 8 -> out.writeUTF((String) value);
			case 11 -> { int[] ints = (int[]) value; out.writeInt(ints.length); for (int i : ints) out.writeInt(i); }
			case 9 -> { ListTag list = (ListTag) value; out.writeByte(list.m_7264_()); out.writeInt(list.size()); for (Object o : list) write(o, out); }
			default -> {
				CompoundTag tag = (CompoundTag) value;
				for (String key : tag.m_128431_()) { Object o = tag.raw(key); out.writeByte(id(o)); out.writeUTF(key); write(o, out); }
				out.writeByte(0);
			}
		}
	}

	/**
	 * Reads with no size or depth limit, unlike the game, which bounds both while reading NBT.
	 */
	static Object read(byte id, DataInput in) throws IOException {
		switch (id) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 8: return in.readUTF();
			case 11: { int[] ints = new int[in.readInt()]; for (int i = 0; i < ints.length; i++) ints[i] = in.readInt(); return ints; }
			case 9: { byte type = in.readByte(); ListTag list = new ListTag(); for (int i = in.readInt(); i > 0; i--) list.add(read(type, in)); return list; }
			case 10: {
				CompoundTag tag = new CompoundTag();
				for (byte t = in.readByte(); t != 0; t = in.readByte()) { String key = in.readUTF(); tag.putRaw(key, read(t, in)); }
				return tag;
			}
			default: throw new IOException("Bad tag type " + id);
		}
	}
}
