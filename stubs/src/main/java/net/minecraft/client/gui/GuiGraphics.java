// Stand-in for the game's GuiGraphics: drawing is not rebuilt; each blit and colour change is recorded.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;


public class GuiGraphics {
	/** The calls made, in order, e.g. "blit forbidden_magic:textures/misc/potions.png 6 7 72 198 18 18". */
	public final List<String> calls = new ArrayList<>();

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		calls.add("blit " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
	}

	public void m_280246_(float r, float g, float b, float a) { calls.add("color " + r + " " + g + " " + b + " " + a); }
}
