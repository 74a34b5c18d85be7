// Stand-in for the game's Holder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;


public record Holder<T>(ResourceKey<T> key) {
	public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(key); }
}
