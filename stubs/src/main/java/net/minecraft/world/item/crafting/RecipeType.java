// Stand-in for the game's RecipeType.
package net.minecraft.world.item.crafting;

public record RecipeType<T extends Recipe<?>>(String id) {
	public static final RecipeType<Recipe<?>> f_44107_ = new RecipeType<>("crafting");
	public static final RecipeType<Recipe<?>> f_44108_ = new RecipeType<>("smelting");
}
