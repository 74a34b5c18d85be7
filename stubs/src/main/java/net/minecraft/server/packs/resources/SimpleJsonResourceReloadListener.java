// Stand-in for the game's SimpleJsonResourceReloadListener.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;



public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
	private final Gson gson;
	private final String directory;

	public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.gson = gson; this.directory = directory; }

	protected abstract void m_5787_(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler);

	@Override public void reload(ResourceManager manager) {
		Map<ResourceLocation, JsonElement> files = new HashMap<>();
		manager.m_214159_(directory, id -> id.m_135815_().endsWith(".json")).forEach((file, resource) -> {
			String path = file.m_135815_();
			try (Reader reader = resource.m_215508_()) {
				files.put(new ResourceLocation(file.m_135827_(), path.substring(directory.length() + 1, path.length() - 5)), gson.fromJson(reader, JsonElement.class));
			} catch (IOException e) {
				// The game logs an unreadable or malformed file and goes on; here it ends the
				// reload.
				throw new UncheckedIOException(e);
			}
		});
		m_5787_(files, manager, ProfilerFiller.f_18554_);
	}
}
