// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public final class ForgeRegistries {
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
