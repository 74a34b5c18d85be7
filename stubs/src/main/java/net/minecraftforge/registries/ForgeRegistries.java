// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.loot.*;


public final class ForgeRegistries {
	/**
	 * These fields are typed as vanilla Registry here, where Forge's fields are IForgeRegistry
	 * views.
	 */
	public static final Registry<Block> BLOCKS = Registry.of(Registries.BLOCK).defaulted("air");
	public static final Registry<Item> ITEMS = Registry.of(Registries.ITEM).defaulted("air");
	public static final Registry<MobEffect> MOB_EFFECTS = Registry.of(Registries.key("mob_effect"));
	public static final Registry<Enchantment> ENCHANTMENTS = Registry.of(Registries.key("enchantment"));
	public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.of(Registries.f_256939_);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = Registry.of(Registries.key("block_entity_type"));
	public static final Registry<VillagerProfession> VILLAGER_PROFESSIONS = Registry.of(Registries.key("villager_profession"));
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = Registry.of(Registries.key("recipe_serializer"));

	public static final class Keys {
		public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = Registries.key("forge:global_loot_modifier_serializers");

		private Keys() {}
	}

	private ForgeRegistries() {}
}
