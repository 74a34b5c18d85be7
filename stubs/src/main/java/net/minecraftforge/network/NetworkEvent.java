// Stand-in for Forge's packet handling context.
package net.minecraftforge.network;

public class NetworkEvent {
	/**
	 * The context is empty here, where Forge's context offers the sender, enqueueWork and
	 * setPacketHandled.
	 */
	public static class Context {}
}
