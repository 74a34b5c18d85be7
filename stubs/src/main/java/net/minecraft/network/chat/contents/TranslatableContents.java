// Stand-in for the game's translatable text.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.*;

public class TranslatableContents implements ComponentContents {
	private final String key;
	private final Object[] args;

	public TranslatableContents(String key, Object... args) { this.key = key; this.args = args; }

	public String m_237508_() { return key; }
	public Object[] m_237523_() { return args; }
}
