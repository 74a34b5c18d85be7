// Stand-in for the game's loot tables and Forge's global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.registries.*;
import java.util.*;


public final class LootTable {
	private static Map<ResourceLocation, JsonObject> tables = Map.of();
	private static List<IGlobalLootModifier> modifiers = List.of();

	/** Rolls a table (none: no drops) and applies the global loot modifiers. */
	public static List<ItemStack> roll(ResourceLocation table, LootContext context) {
		ObjectArrayList<ItemStack> generated = new ObjectArrayList<>();
		JsonObject json = tables.get(table);
		if (json != null && json.has("pools")) for (JsonElement pool : json.getAsJsonArray("pools")) {
			JsonObject p = pool.getAsJsonObject();
			if (!passes(p, context)) continue;
			// Each roll takes the first entry whose conditions pass, unlike the game, which picks
			// one passing entry at random by weight; rolls is read only as a plain number and
			// bonus rolls are not added.
			for (int roll = p.has("rolls") ? p.get("rolls").getAsInt() : 1; roll > 0; roll--)
				for (JsonElement entry : p.getAsJsonArray("entries")) if (expand(entry.getAsJsonObject(), context, generated)) break;
		}
		for (IGlobalLootModifier modifier : modifiers) generated = modifier.apply(generated, context);
		return generated;
	}

	private static boolean passes(JsonObject json, LootContext context) {
		return !json.has("conditions") || Arrays.stream(conditions(json.getAsJsonArray("conditions"))).allMatch(c -> c.test(context));
	}

	/** Adds what an entry gives; false when its conditions fail. */
	private static boolean expand(JsonObject entry, LootContext context, List<ItemStack> out) {
		if (!passes(entry, context)) return false;
		switch (entry.get("type").getAsString()) {
			case "minecraft:item" -> {
				int count = 1;
				if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions"))
					if (f.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) count = f.getAsJsonObject().get("count").getAsInt();
				out.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())), count));
			}
			case "minecraft:alternatives" -> {
				for (JsonElement child : entry.getAsJsonArray("children")) if (expand(child.getAsJsonObject(), context, out)) return true;
				return false;
			}
			// Other entry types, such as tags or nested loot tables, add nothing yet still end the
			// roll, unlike the game, which expands them.
			default -> {}
		}
		return true;
	}

	public static LootItemCondition[] conditions(JsonArray json) {
		LootItemCondition[] result = new LootItemCondition[json.size()];
		for (int i = 0; i < result.length; i++) result[i] = condition(json.get(i).getAsJsonObject());
		return result;
	}

	private static LootItemCondition condition(JsonObject json) {
		return switch (json.get("condition").getAsString()) {
			// Always passes, unlike the game, where a drop from an explosion survives only with a
			// chance of one over the radius.
			case "minecraft:survives_explosion" -> context -> true;
			case "minecraft:inverted" -> condition(json.getAsJsonObject("term")).negate()::test;
			case "minecraft:match_tool" -> context -> {
				ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
				JsonObject predicate = json.getAsJsonObject("predicate");
				if (tool == null) return false;
				if (predicate.has("items")) {
					boolean any = false;
					for (JsonElement id : predicate.getAsJsonArray("items")) any |= tool.m_150930_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.getAsString())));
					if (!any) return false;
				}
				if (predicate.has("enchantments")) for (JsonElement e : predicate.getAsJsonArray("enchantments")) {
					JsonObject ench = e.getAsJsonObject();
					int min = ench.has("levels") ? ench.getAsJsonObject("levels").get("min").getAsInt() : 1;
					if (EnchantmentHelper.m_44843_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(ench.get("enchantment").getAsString())), tool) < min) return false;
				}
				return true;
			};
			default -> throw new IllegalArgumentException("Unknown loot condition " + json.get("condition"));
		};
	}

	private static JsonObject read(Resource resource) {
		try (Reader reader = resource.m_215508_()) { return JsonParser.parseReader(reader).getAsJsonObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/** The reload listener of loot tables and global loot modifiers. */
	public static final class Loader implements PreparableReloadListener {
		@Override public void reload(ResourceManager manager) {
			Map<ResourceLocation, JsonObject> loaded = new HashMap<>();
			manager.m_214159_("loot_tables", id -> id.m_135815_().endsWith(".json")).forEach((file, resource) -> {
				String path = file.m_135815_();
				loaded.put(new ResourceLocation(file.m_135827_(), path.substring(12, path.length() - 5)), read(resource));
			});
			tables = loaded;
			List<String> entries = new ArrayList<>();
			for (Resource list : manager.m_213829_(new ResourceLocation("forge", "loot_modifiers/global_loot_modifiers.json"))) {
				JsonObject json = read(list);
				if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
				json.getAsJsonArray("entries").forEach(e -> { if (!entries.contains(e.getAsString())) entries.add(e.getAsString()); });
			}
			List<IGlobalLootModifier> next = new ArrayList<>();
			Registry<Codec<? extends IGlobalLootModifier>> codecs = Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
			for (String entry : entries) {
				ResourceLocation id = new ResourceLocation(entry);
				JsonObject json = manager.m_213713_(new ResourceLocation(id.m_135827_(), "loot_modifiers/" + id.m_135815_() + ".json")).map(LootTable::read)
						.orElseThrow(() -> new IllegalStateException("Missing loot modifier " + id));
				Codec<? extends IGlobalLootModifier> codec = codecs.getValue(new ResourceLocation(json.get("type").getAsString()));
				if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + json.get("type"));
				next.add(codec.decode(json));
			}
			modifiers = next;
		}
	}

	private LootTable() {}
}
