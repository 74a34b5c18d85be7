// Stand-in for the game's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;



public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public boolean release() { return source.release(); }

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// Marks null with a leading boolean, where the game writes a single end-tag byte.
		source.writeBoolean(tag != null);
		if (tag != null) try { Tag.write(tag, new DataOutputStream(new ByteBufOutputStream(source))); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	public CompoundTag m_130260_() {
		if (!source.readBoolean()) return null;
		try { return (CompoundTag) Tag.read((byte) 10, new DataInputStream(new ByteBufInputStream(source))); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// Prefixes a fixed four-byte length, where the game writes a VarInt, and sets no limit on
		// the length written.
		source.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String m_130136_(int maxLength) {
		int length = source.readInt();
		if (length > maxLength * 3) throw new IllegalStateException("String too long: " + length);
		byte[] bytes = new byte[length];
		source.readBytes(bytes);
		String text = new String(bytes, StandardCharsets.UTF_8);
		if (text.length() > maxLength) throw new IllegalStateException("String longer than " + maxLength);
		return text;
	}

	public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
	public int readInt() { return source.readInt(); }
}
