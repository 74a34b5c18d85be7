// Stand-in for the game's client level; the in-process server's levels serve both sides here.
package net.minecraft.client.multiplayer;

public class ClientLevel {}
