// Stand-in for Forge's registry view.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;


public interface IForgeRegistry<T> {
	T getValue(ResourceLocation id);
	ResourceLocation getKey(T value);
	boolean containsKey(ResourceLocation id);
	Collection<T> getValues();
	Set<ResourceLocation> getKeys();
	ResourceKey<net.minecraft.core.Registry<T>> getRegistryKey();
}
