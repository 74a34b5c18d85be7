// Stand-in for the game's ComponentContents: what a text component says.
package net.minecraft.network.chat;

public interface ComponentContents {}
