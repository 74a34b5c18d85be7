// Stand-in for the game's registries.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraftforge.registries.*;

public class Registry<T> implements IForgeRegistry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();
	private ResourceLocation defaultId;

	private Registry(ResourceKey<Registry<T>> key) { this.key = key; }

	@SuppressWarnings("unchecked")
	public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>((ResourceKey<Registry<T>>) k));
	}

	public static Collection<Registry<?>> all() { return ALL.values(); }

	public Registry<T> defaulted(String id) { defaultId = new ResourceLocation(id); return this; }

	/**
	 * Registration stays open for the whole run here; the game's registries are frozen once
	 * loading ends and refuse later entries.
	 */
	public synchronized <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	@Override public T getValue(ResourceLocation id) { T value = byId.get(id); return value != null || defaultId == null ? value : byId.get(defaultId); }
	@Override public ResourceLocation getKey(T value) { return ids.get(value); }
	@Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	@Override public Collection<T> getValues() { return Collections.unmodifiableCollection(byId.values()); }
	@Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }
	@Override public ResourceKey<Registry<T>> getRegistryKey() { return key; }

	public void setTags(Map<ResourceLocation, Set<ResourceLocation>> loaded) { tags.clear(); tags.putAll(loaded); }
	public boolean is(TagKey<T> tag, T value) { return tags.getOrDefault(tag.location(), Set.of()).contains(getKey(value)); }
	public Set<ResourceLocation> tag(ResourceLocation tag) { return tags.getOrDefault(tag, Set.of()); }
}
