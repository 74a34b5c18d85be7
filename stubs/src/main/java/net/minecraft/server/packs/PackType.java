// Stand-in for the game's pack types.
package net.minecraft.server.packs;

public enum PackType {
	CLIENT_RESOURCES("assets"), SERVER_DATA("data");

	private final String directory;

	PackType(String directory) { this.directory = directory; }

}
