// Stand-in for the magic mod's arcane recipe.
package tc4revival.content;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class ArcaneRecipe implements Recipe<Object> {
	@Override public ResourceLocation m_6423_() { return null; }
	@Override public RecipeSerializer<?> m_7707_() { return null; }
	@Override public RecipeType<?> m_6671_() { return null; }
	@Override public ItemStack m_8043_(RegistryAccess access) { return ItemStack.f_41583_; }
}
