// Stand-in for blaze3d's PoseStack: rendering is not rebuilt; pushes, pops and transforms are recorded.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Transforms here only log a line and change no matrix, unlike blaze3d, where translate, scale and
 * rotate alter the top pose.
 */
public class PoseStack {
	public final List<String> calls = new ArrayList<>();
	private int depth;

	public void m_85836_() { depth++; calls.add("push"); }
	public void m_85849_() { depth--; calls.add("pop"); }
	public void m_85837_(double x, double y, double z) { calls.add("translate " + x + " " + y + " " + z); }
	public void m_85841_(float x, float y, float z) { calls.add("scale " + x + " " + y + " " + z); }
	public void m_252781_(Object rotation) { calls.add("rotate " + rotation); }
	public int depth() { return depth; }
}
