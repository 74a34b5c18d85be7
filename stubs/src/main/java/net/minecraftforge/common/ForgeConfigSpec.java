// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import java.util.*;
import java.util.function.*;


public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public boolean isLoaded() { return loaded; }

	/** Takes each value from the parsed file (null: none), or its default. */
	public void load(UnmodifiableConfig file) {
		for (ConfigValue<?> value : values) value.load(file == null ? null : file.get(value.path));
		loaded = true;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		/**
		 * The comment text is thrown away here, while Forge's builder keeps it for the comments it
		 * writes into the config file.
		 */
		public Builder comment(String... comment) { return this; }

		private List<String> path(String name) { List<String> p = new ArrayList<>(path); p.add(name); return p; }

		public BooleanValue define(String name, boolean value) { return add(new BooleanValue(path(name), value)); }
		public IntValue defineInRange(String name, int value, int min, int max) { return add(new IntValue(path(name), value, min, max)); }
		private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Function<Object, T> correct;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue, Function<Object, T> correct) { this.path = path; this.defaultValue = defaultValue; this.correct = correct; }

		/** A value of the wrong type falls back to the default; the type's own correction applies otherwise. */
		void load(Object raw) { T corrected = raw == null ? null : correct.apply(raw); value = corrected == null ? defaultValue : corrected; }

		public List<String> getPath() { return path; }
		public T getDefault() { return defaultValue; }
		public T get() {
			if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
		public void set(T value) { get(); this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean value) { super(path, value, raw -> raw instanceof Boolean b ? b : null); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int value, int min, int max) {
			// A whole number outside the range is corrected to the nearest bound.
			super(path, value, raw -> raw instanceof Number n && n.longValue() == n.doubleValue() ? (int) Math.max(min, Math.min(max, n.longValue())) : null);
		}
	}
}
