// Stand-in for the game's Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface Recipe<C> {
	ResourceLocation m_6423_();
	RecipeSerializer<?> m_7707_();
	RecipeType<?> m_6671_();
	ItemStack m_8043_(RegistryAccess access);
}
