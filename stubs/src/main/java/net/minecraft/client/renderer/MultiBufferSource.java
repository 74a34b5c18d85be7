// Stand-in for the game's render buffers; drawing is not rebuilt.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
