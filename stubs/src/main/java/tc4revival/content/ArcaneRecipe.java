// Stand-in for the magic mod's arcane recipe (research, vis, ingredients, result).
package tc4revival.content;

import com.google.gson.*;
import net.minecraft.resources.*;

public class ArcaneRecipe extends MagicRecipe {
	ArcaneRecipe(ResourceLocation id, JsonObject json, Serializer serializer) { super(id, json, serializer); }
}
