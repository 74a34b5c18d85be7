// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
	/**
	 * Decodes straight from JSON to the value, with no DynamicOps or DataResult as in
	 * DataFixerUpper.
	 */
	A decode(JsonElement json);
}
