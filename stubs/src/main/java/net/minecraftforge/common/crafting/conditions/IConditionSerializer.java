// Stand-in for Forge's recipe condition serializers.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.*;
import net.minecraft.resources.*;


public interface IConditionSerializer<T extends ICondition> {
	ResourceLocation getID();
	T read(JsonObject json);
	void write(JsonObject json, T value);
}
