// Stand-in for the game's Resource: one file of a pack.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

public record Resource(String sourcePackId, Path file) {
	public InputStream m_215507_() throws IOException { return Files.newInputStream(file); }
	public BufferedReader m_215508_() throws IOException { return Files.newBufferedReader(file); }
}
