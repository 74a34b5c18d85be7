// Stand-in for the magic mod's main class: registers its content, server config, taint damage and data loader.
package tc4revival;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import tc4revival.aspect.*;
import tc4revival.aspect.item.*;
import tc4revival.config.*;
import tc4revival.content.*;
import tc4revival.research.*;

public final class TC4Revival {
	public static final String ID = "thaumcraft";

	public TC4Revival(IEventBus modBus) {
		TCItems.register(modBus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, TCConfig.SERVER_SPEC);
		DamageTypes.register(ID + ":taint", "taint");
		MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent e) -> e.addListener(TC4Revival::load));
	}

	/** Reads data/<ns>/thaumcraft/ of every pack: aspects, item aspects (summed), rods, caps, upgrades (merged), research (top copy). */
	static void load(ResourceManager manager) {
		Map<String, Aspect> aspects = new LinkedHashMap<>();
		Map<String, Map<String, Integer>> items = new LinkedHashMap<>();
		Map<String, Integer> rods = new HashMap<>(), caps = new HashMap<>();
		Set<String> upgrades = new HashSet<>();
		Map<String, ResearchDefinitions.Entry> recipes = new TreeMap<>();
		manager.m_214160_(ID, id -> id.m_135815_().endsWith(".json")).forEach((id, stack) -> {
			String ns = id.m_135827_(), file = id.m_135815_().substring(11), prefix = ns.equals(ID) ? "" : ns + ":";
			boolean research = file.startsWith("research/");
			for (Resource resource : research ? stack.subList(stack.size() - 1, stack.size()) : stack) {
				JsonObject json;
				try (Reader reader = resource.m_215508_()) { json = JsonParser.parseReader(reader).getAsJsonObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
				if (research) {
					for (JsonElement page : json.getAsJsonArray("pages")) if (page.getAsJsonObject().has("recipe")) {
						String key = page.getAsJsonObject().get("recipe").getAsString();
						recipes.put(key, new ResearchDefinitions.Entry(key, ns + ":" + json.get("key").getAsString()));
					}
					continue;
				}
				json.entrySet().forEach(e -> {
					String key = e.getKey(), tag = prefix + key;
					JsonObject value = e.getValue().getAsJsonObject();
					switch (file) {
						case "aspects.json" -> aspects.put(tag, new Aspect(tag, value.has("components") ? value.getAsJsonArray("components").asList().stream().map(JsonElement::getAsString).toList() : List.of(), Character.toUpperCase(key.charAt(0)) + key.substring(1)));
						case "item_aspects.json" -> value.entrySet().forEach(a -> items.computeIfAbsent(key, k -> new HashMap<>()).merge(a.getKey(), a.getValue().getAsInt(), Integer::sum));
						case "wand_rods.json" -> rods.put(tag, value.get("capacity").getAsInt());
						case "wand_caps.json" -> caps.put(tag, value.get("discount").getAsInt());
						case "focus_upgrades.json" -> upgrades.add(ns + ":" + key);
						default -> {}
					}
				});
			}
		});
		TCAspects.set(new TCAspects.Catalog(aspects));
		Map<String, AspectAmounts> resolved = new LinkedHashMap<>();
		items.forEach((key, amounts) -> amounts.forEach((tag, n) -> resolved.computeIfAbsent(key, k -> new AspectAmounts()).add(TCAspects.catalog().require(tag), n)));
		ItemStackAspects.entries = resolved;
		WandParts.rods = rods;
		WandParts.caps = caps;
		FocusUpgrade.loaded = upgrades;
		ResearchDefinitions.set(new ResearchDefinitions.Snapshot(new ResearchDefinitions.Recipes(recipes)));
	}
}
