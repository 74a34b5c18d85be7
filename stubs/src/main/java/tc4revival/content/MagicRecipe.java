// Stand-in for the magic mod's arcane, infusion and crucible recipes: the JSON definition is kept as read.
package tc4revival.content;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public class MagicRecipe implements Recipe<Object> {
	private final ResourceLocation id;
	public final JsonObject json;
	private final Serializer serializer;

	MagicRecipe(ResourceLocation id, JsonObject json, Serializer serializer) { this.id = id; this.json = json; this.serializer = serializer; }

	@Override public ResourceLocation m_6423_() { return id; }
	@Override public RecipeSerializer<?> m_7707_() { return serializer; }
	@Override public RecipeType<?> m_6671_() { return serializer.type; }
	@Override public ItemStack m_8043_(RegistryAccess access) {
		JsonObject result = json.getAsJsonObject("result");
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(result.get("item").getAsString())), result.has("count") ? result.get("count").getAsInt() : 1);
	}

	/** Network form: the JSON text. */
	public static final class Serializer implements RecipeSerializer<MagicRecipe> {
		final RecipeType<MagicRecipe> type;

		Serializer(String name) { type = new RecipeType<>("thaumcraft:" + name); }

		@Override public MagicRecipe m_6729_(ResourceLocation id, JsonObject json) { return type.id().endsWith(":arcane") ? new ArcaneRecipe(id, json, this) : new MagicRecipe(id, json, this); }
		@Override public MagicRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) { return m_6729_(id, JsonParser.parseString(buffer.m_130136_(1 << 20)).getAsJsonObject()); }
		@Override public void m_6178_(FriendlyByteBuf buffer, MagicRecipe recipe) { buffer.m_130070_(recipe.json.toString()); }
	}
}
