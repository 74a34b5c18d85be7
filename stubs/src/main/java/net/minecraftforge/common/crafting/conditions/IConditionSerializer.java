// Stand-in for Forge's recipe condition serializers.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface IConditionSerializer<T extends ICondition> {
    ResourceLocation getID();
    T read(JsonObject json);
    void write(JsonObject json, T value);
}
