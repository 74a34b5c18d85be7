// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;



public final class RecordCodecBuilder {
	/**
	 * Reruns the builder on every decode with the JSON in hand, unlike DataFixerUpper, which runs
	 * it once when the codec is made.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, Built<O>> builder) { return json -> builder.apply(new Instance<>(json)).value(); }

	/** The JSON being decoded. */
	public record Instance<O>(JsonElement json) {}

	public record Built<O>(O value) {}

	/** A decoded field, and the record built from it. */
	public record Field<F>(F value) {
		public <O> Built<O> apply(Instance<O> instance, Function<F, O> constructor) { return new Built<>(constructor.apply(value)); }
	}

	private RecordCodecBuilder() {}
}
