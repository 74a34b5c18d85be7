// Stand-in for DataFixerUpper's Codec: here only the JSON decoding that data loading needs.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
	A decode(JsonElement json);
}
