// Stand-in for Forge's CraftingHelper.
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.crafting.conditions.*;



public final class CraftingHelper {
	private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

	public static <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer) {
		if (CONDITIONS.putIfAbsent(serializer.getID(), serializer) != null) throw new IllegalStateException("Duplicate recipe condition serializer: " + serializer.getID());
		return serializer;
	}

	public static boolean processConditions(JsonObject json, String member, ICondition.IContext context) {
		if (!json.has(member)) return true;
		for (JsonElement element : json.getAsJsonArray(member)) if (!getCondition(element.getAsJsonObject()).test(context)) return false;
		return true;
	}

	public static ICondition getCondition(JsonObject json) {
		// A missing type field throws a NullPointerException here, while Forge reads it through
		// GsonHelper, which throws a JsonSyntaxException.
		ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
		IConditionSerializer<?> serializer = CONDITIONS.get(type);
		if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
		return serializer.read(json);
	}

	private CraftingHelper() {}
}
