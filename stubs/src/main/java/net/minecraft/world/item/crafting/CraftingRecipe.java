// Stand-in for the game's shaped and shapeless crafting recipes: items checked, the JSON kept as network form.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class CraftingRecipe implements Recipe<Object> {
	static { for (String type : new String[]{"crafting_shaped", "crafting_shapeless"}) ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation(type), new Serializer()); }
	private final ResourceLocation id;
	private final JsonObject json;
	private final Serializer serializer;
	private final ItemStack result;

	CraftingRecipe(ResourceLocation id, JsonObject json, Serializer serializer) {
		this.id = id; this.json = json; this.serializer = serializer;
		JsonObject key = json.getAsJsonObject("key"), out = json.getAsJsonObject("result");
		// Only checks that each pattern symbol is in the key; Minecraft also rejects unused keys
		// and more than three rows or columns.
		if (key != null) for (JsonElement row : json.getAsJsonArray("pattern")) for (char c : row.getAsString().replace(" ", "").toCharArray())
			if (!key.has(String.valueOf(c))) throw new JsonSyntaxException("Pattern references symbol '" + c + "' but it's not defined in the key");
		(key != null ? key.asMap().values() : json.getAsJsonArray("ingredients")).forEach(Ingredient::m_43917_);
		Ingredient.m_43917_(out);
		result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(out.get("item").getAsString())), out.has("count") ? out.get("count").getAsInt() : 1);
	}

	@Override public ResourceLocation m_6423_() { return id; }
	@Override public RecipeSerializer<?> m_7707_() { return serializer; }
	@Override public RecipeType<?> m_6671_() { return RecipeType.f_44107_; }
	@Override public ItemStack m_8043_(RegistryAccess access) { return result.m_41777_(); }

	public static final class Serializer implements RecipeSerializer<CraftingRecipe> {
		@Override public CraftingRecipe m_6729_(ResourceLocation id, JsonObject json) { return new CraftingRecipe(id, json, this); }
		@Override public CraftingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) { return m_6729_(id, JsonParser.parseString(buffer.m_130136_(1 << 20)).getAsJsonObject()); }
		@Override public void m_6178_(FriendlyByteBuf buffer, CraftingRecipe recipe) { buffer.m_130070_(recipe.json.toString()); }
	}
}
