// Stand-in for the game's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;



public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
	private final List<Item> items;
	private final List<TagKey<Item>> tags;

	private Ingredient(List<Item> items, List<TagKey<Item>> tags) { this.items = items; this.tags = tags; }

	public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), List.of(tag)); }

	/** An item object, a tag object, or an array of them. */
	public static Ingredient m_43917_(JsonElement json) {
		List<Item> items = new ArrayList<>();
		List<TagKey<Item>> tags = new ArrayList<>();
		// An empty array gives an empty ingredient here; Minecraft rejects it.
		for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
			JsonObject o = e.getAsJsonObject();
			if (o.has("tag")) tags.add(ItemTags.create(new ResourceLocation(o.get("tag").getAsString())));
			else {
				ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
				if (!ForgeRegistries.ITEMS.containsKey(id)) throw new IllegalArgumentException("Unknown item '" + id + "'");
				items.add(ForgeRegistries.ITEMS.getValue(id));
			}
		}
		return new Ingredient(items, tags);
	}

	@Override public boolean test(ItemStack stack) {
		// An empty stack never matches; in Minecraft the empty ingredient matches only empty
		// stacks.
		return stack != null && !stack.m_41619_() && (items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_));
	}
}
