// Stand-in for Forge's logical sides.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	/**
	 * Only isClient is offered here; Forge also has isServer.
	 */
	public boolean isClient() { return this == CLIENT; }
}
