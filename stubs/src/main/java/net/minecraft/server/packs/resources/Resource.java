// Stand-in for the game's Resource.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

public record Resource(String sourcePackId, Path file) {
	public BufferedReader m_215508_() throws IOException { return Files.newBufferedReader(file); }
}
