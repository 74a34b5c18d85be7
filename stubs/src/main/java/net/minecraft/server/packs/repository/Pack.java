// Stand-in for the game's Pack.
package net.minecraft.server.packs.repository;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;



public record Pack(String m_10446_, Component title, boolean required, ResourcesSupplier resources, Info info, Position position) {
	/** readPackInfo: null when the pack has no readable pack.mcmeta. */
	public static Info m_246334_(String id, ResourcesSupplier resources) {
		Path meta = resources.m_247679_(id).root().resolve("pack.mcmeta");
		if (!Files.isRegularFile(meta)) return null;
		try (Reader reader = Files.newBufferedReader(meta)) {
			JsonObject pack = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("pack");
			return new Info(pack.get("description").getAsString(), pack.get("pack_format").getAsInt());
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	public static Pack m_245512_(String id, Component title, boolean required, ResourcesSupplier resources, Info info, PackType type,
								 Position position, boolean fixed, PackSource source) {
		// type, fixed and source are dropped here, while the game's Pack keeps them.
		return new Pack(id, title, required, resources, info, position);
	}

	public PackResources m_10445_() { return resources.m_247679_(m_10446_); }

	public record Info(String description, int format) {}
	public enum Position { TOP, BOTTOM }

	public interface ResourcesSupplier {
		PackResources m_247679_(String id);
	}
}
