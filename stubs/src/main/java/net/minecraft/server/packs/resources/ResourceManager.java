// Stand-in for the game's ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import java.util.*;


public class ResourceManager {
	private final List<PackResources> packs;

	/** Packs from lowest to highest priority. */
	public ResourceManager(List<PackResources> packs) { this.packs = List.copyOf(packs); }

	public List<PackResources> packs() { return packs; }

	private static Path file(PackResources pack, ResourceLocation id) { return pack.root().resolve("data").resolve(id.m_135827_()).resolve(id.m_135815_()); }

	public List<Resource> m_213829_(ResourceLocation id) {
		List<Resource> stack = new ArrayList<>();
		// Filter sections in pack.mcmeta are not honoured here, unlike the game, which hides
		// matching files of lower packs.
		for (PackResources pack : packs) if (Files.isRegularFile(file(pack, id))) stack.add(new Resource(pack.m_5542_(), file(pack, id)));
		return stack;
	}

	public Optional<Resource> m_213713_(ResourceLocation id) {
		List<Resource> stack = m_213829_(id);
		return stack.isEmpty() ? Optional.empty() : Optional.of(stack.get(stack.size() - 1));
	}

	public Resource m_215593_(ResourceLocation id) throws FileNotFoundException {
		return m_213713_(id).orElseThrow(() -> new FileNotFoundException(id.toString()));
	}

	/** listResourceStacks: every file under data/<ns>/<directory> whose id passes the filter, with all packs' copies. */
	public Map<ResourceLocation, List<Resource>> m_214160_(String directory, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, List<Resource>> found = new TreeMap<>();
		for (PackResources pack : packs) {
			Path data = pack.root().resolve("data");
			if (!Files.isDirectory(data)) continue;
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path ns : namespaces.toList()) {
					Path dir = ns.resolve(directory);
					if (!Files.isDirectory(dir)) continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path f : files.filter(Files::isRegularFile).sorted().toList()) {
							ResourceLocation id = new ResourceLocation(ns.getFileName().toString(), directory + "/" + dir.relativize(f).toString().replace('\\', '/'));
							if (filter.test(id)) found.computeIfAbsent(id, k -> new ArrayList<>()).add(new Resource(pack.m_5542_(), f));
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}

	/** listResources: the top copy of each file. */
	public Map<ResourceLocation, Resource> m_214159_(String directory, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> top = new TreeMap<>();
		m_214160_(directory, filter).forEach((id, stack) -> top.put(id, stack.get(stack.size() - 1)));
		return top;
	}
}
