// Stand-in for Forge's global loot modifiers.
package net.minecraftforge.common.loot;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;



public interface IGlobalLootModifier {
	ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generated, LootContext context);
	Codec<? extends IGlobalLootModifier> codec();
}
