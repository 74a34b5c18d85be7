// Stand-in for Forge's global loot modifiers: they change the drops of every loot roll.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface IGlobalLootModifier {
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generated, LootContext context);
    Codec<? extends IGlobalLootModifier> codec();
}
