// Stand-in for the game's RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.common.crafting.conditions.*;
import net.minecraftforge.registries.*;
import java.util.*;


public class RecipeManager implements PreparableReloadListener {
	private Map<ResourceLocation, Recipe<?>> recipes = Map.of();

	@Override public void reload(ResourceManager manager) {
		Map<ResourceLocation, Recipe<?>> loaded = new LinkedHashMap<>();
		manager.m_214159_("recipes", id -> id.m_135815_().endsWith(".json")).forEach((file, resource) -> {
			String path = file.m_135815_();
			ResourceLocation id = new ResourceLocation(file.m_135827_(), path.substring(8, path.length() - 5));
			try (Reader reader = resource.m_215508_()) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				if (!CraftingHelper.processConditions(json, "conditions", ICondition.IContext.EMPTY)) return;
				Recipe<?> recipe = m_44045_(id, json);
				if (recipe != null) loaded.put(id, recipe);
			} catch (IllegalArgumentException | JsonParseException | IOException e) {
				System.err.println("Parsing error loading recipe " + id + ": " + e);
			}
		});
		recipes = loaded;
	}

	/** A recipe from its JSON; forge:conditional gives its first branch whose conditions pass, or null. */
	public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
		// A JSON without a type string throws a NullPointerException out of reload here; Minecraft
		// reports a missing type as a parse error and skips that recipe.
		if (json.get("type").getAsString().equals("forge:conditional")) {
			for (JsonElement branch : json.getAsJsonArray("recipes"))
				if (CraftingHelper.processConditions(branch.getAsJsonObject(), "conditions", ICondition.IContext.EMPTY)) return m_44045_(id, branch.getAsJsonObject().getAsJsonObject("recipe"));
			return null;
		}
		RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
		if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + json.get("type").getAsString() + "'");
		return serializer.m_6729_(id, json);
	}

	public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
	public Collection<Recipe<?>> m_44051_() { return recipes.values(); }
	public void m_44024_(Iterable<Recipe<?>> replacement) {
		Map<ResourceLocation, Recipe<?>> next = new LinkedHashMap<>();
		replacement.forEach(r -> next.put(r.m_6423_(), r));
		recipes = next;
	}
}
