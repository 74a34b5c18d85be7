// Stand-in for the game's Language.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraftforge.fml.loading.*;



public final class Language {
	private static Map<String, String> strings;

	public static synchronized String get(String key) {
		// Reads only the en_us files under this mod's assets, once, where the game loads the
		// chosen language from every resource pack.
		if (strings == null && GameHost.get() != null) {
			strings = new HashMap<>();
			Path assets = GameHost.modRoot().resolve("assets");
			if (Files.isDirectory(assets)) try (Stream<Path> namespaces = Files.list(assets)) {
				for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
					try (Reader reader = Files.newBufferedReader(lang)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return strings == null ? key : strings.getOrDefault(key, key);
	}

	private Language() {}
}
