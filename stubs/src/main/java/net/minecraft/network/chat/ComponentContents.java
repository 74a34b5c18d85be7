// Stand-in for the game's ComponentContents.
package net.minecraft.network.chat;

public interface ComponentContents {}
