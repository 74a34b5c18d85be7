// Stand-in for the game's TagLoader.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import java.util.*;


public class TagLoader implements PreparableReloadListener {
	private static final Map<String, Registry<?>> FOLDERS = Map.of("blocks", Registry.of(Registries.BLOCK), "items", Registry.of(Registries.ITEM),
			"entity_types", Registry.of(Registries.f_256939_), "damage_type", Registry.of(Registries.DAMAGE_TYPE));

	@Override public void reload(ResourceManager manager) {
		FOLDERS.forEach((folder, registry) -> {
			Map<ResourceLocation, List<String>> raw = new HashMap<>();
			String dir = "tags/" + folder;
			manager.m_214160_(dir, id -> id.m_135815_().endsWith(".json")).forEach((file, stack) -> {
				String path = file.m_135815_();
				List<String> entries = raw.computeIfAbsent(new ResourceLocation(file.m_135827_(), path.substring(dir.length() + 1, path.length() - 5)), k -> new ArrayList<>());
				for (Resource resource : stack) {
					try (Reader reader = resource.m_215508_()) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
						// Forge's remove lists are ignored here.
						for (JsonElement e : json.getAsJsonArray("values"))
							entries.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				}
			});
			Map<ResourceLocation, Set<ResourceLocation>> resolved = new HashMap<>();
			raw.keySet().forEach(tag -> resolved.put(tag, resolve(tag, raw, registry, new HashSet<>())));
			registry.setTags(resolved);
		});
	}

	private static Set<ResourceLocation> resolve(ResourceLocation tag, Map<ResourceLocation, List<String>> raw, Registry<?> registry, Set<ResourceLocation> seen) {
		Set<ResourceLocation> members = new LinkedHashSet<>();
		if (!seen.add(tag)) return members;
		// Unknown ids and missing nested tags vanish silently; the game refuses to load a tag with
		// a missing required entry.
		for (String entry : raw.getOrDefault(tag, List.of())) {
			if (entry.startsWith("#")) members.addAll(resolve(new ResourceLocation(entry.substring(1)), raw, registry, seen));
			else if (registry.containsKey(new ResourceLocation(entry))) members.add(new ResourceLocation(entry));
		}
		return members;
	}
}
