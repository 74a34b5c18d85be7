/*
 * Declares the mod's deferred registries under the forbidden_magic namespace and queues its items,
 * blocks, block entity, mob, villager profession, mob effect and creative tab on them. Items go
 * through item(name, factory), which registers and also records the entry in ALL under its name.
 * block(name, factory) registers a block and then a same-named block item through that same path,
 * so ALL holds block items too. The creative tab walks ALL in insertion order and item(name) reads
 * from it, so both depend on the static block having run.
 */
package mileza;

import mileza.compat.BotanyAccessories;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred registries for the mod's content. Each item is recorded in {@code ALL} so it can be
 * looked up by name via {@link #item(String)}.
 */
public final class Content {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "forbidden_magic");
    public static final DeferredRegister<net.minecraft.world.effect.MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "forbidden_magic");
    /**
     * The anonymous subclass is built only when the registry invokes this supplier; its only
     * addition is handing a BloodSealIcon to the client-extension consumer.
     */
    public static final RegistryObject<net.minecraft.world.effect.MobEffect> BLOOD_SEAL = EFFECTS.register("blood_seal",
            () -> new net.minecraft.world.effect.MobEffect(net.minecraft.world.effect.MobEffectCategory.HARMFUL,
                    0xAC1919) {
                // Custom HUD icon
                @Override
                public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientMobEffectExtensions> consumer) {
                    consumer.accept(new mileza.client.BloodSealIcon());
                }
            });
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "forbidden_magic");
    public static final DeferredRegister<net.minecraft.world.level.block.entity.BlockEntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "forbidden_magic");
    public static final DeferredRegister<net.minecraft.world.entity.EntityType<?>> MOBS =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "forbidden_magic");
    public static final DeferredRegister<net.minecraft.world.entity.npc.VillagerProfession> PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "forbidden_magic");
    /**
     * Both job-site predicates reject every point of interest and both item sets are empty, so no
     * workstation can match this profession.
     */
    public static final RegistryObject<net.minecraft.world.entity.npc.VillagerProfession> HERETIC_PROFESSION = PROFESSIONS.register("heretic",
            () -> new net.minecraft.world.entity.npc.VillagerProfession("heretic", poi -> false, poi -> false,
                    com.google.common.collect.ImmutableSet.of(), com.google.common.collect.ImmutableSet.of(),
                    net.minecraft.sounds.SoundEvents.f_12566_));

    /**
     * Heretic::new is the factory the type uses to create its entities, and the builder's string
     * argument repeats the namespaced id the type is registered under.
     */
    public static final RegistryObject<net.minecraft.world.entity.EntityType<Heretic>> HERETIC = MOBS.register("heretic",
            () -> net.minecraft.world.entity.EntityType.Builder.m_20704_(Heretic::new,
                            net.minecraft.world.entity.MobCategory.MISC)
                    .m_20699_(0.6F, 1.95F).m_20702_(10).m_20712_("forbidden_magic:heretic"));
    public static final DeferredRegister<net.minecraft.world.item.CreativeModeTab> TABS =
            DeferredRegister.create(net.minecraft.core.registries.Registries.f_279569_, "forbidden_magic");

    /**
     * Insertion-ordered so the creative tab lists entries in registration order. It must be
     * declared above the static block, because Java runs static initializers in textual order and
     * that block writes here.
     */
    public static final Map<String, RegistryObject<Item>> ALL = new LinkedHashMap<>();

    /**
     * Seven shard names share one loop; gluttony is left out and registered separately because its
     * item also carries food properties.
     */
    public static final String[] SINS = {"wrath", "envy", "taint", "pride", "lust", "sloth", "greed"};
    public static final RegistryObject<Item> GLUTTONY;
    public static final RegistryObject<Item> EMERALD_NUGGET;
    public static final RegistryObject<Item> DYE;
    public static final RegistryObject<Item> TAINT_COAL;
    public static final RegistryObject<Item> TAINT_FRUIT;
    public static final RegistryObject<Item> MOB_CRYSTAL;
    public static final RegistryObject<Item> FORK, SKULL_AXE, CROP;
    public static final RegistryObject<Item> MORPH_PICK, MORPH_SPADE, MORPH_AXE, MORPH_SWORD, TAINT_PICK, TAINT_SPADE, BLINK;
    public static final RegistryObject<Item> CRYSTALWELL, PRIMEWELL, RING, COLLAR, HERETIC_EGG;
    public static final RegistryObject<Block> CAKE, INK_FLOWER, UMBRAL_BUSH, STAR_BLOCK;
    public static final RegistryObject<Block> TAINT_LOG, TAINT_PLANKS, TAINT_STONE, TAINT_BRICKS,
            TAINT_LEAVES, TAINT_SAPLING, CAGE;
    public static final RegistryObject<BlockEntityType<WrathCageEntity>> CAGE_ENTITY;

    static {
        for (String sin : SINS) {
            item(sin + "_shard", () -> new Item(new Item.Properties()));
        }
        GLUTTONY = item("gluttony_shard", () -> new Item(new Item.Properties()
                .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
        EMERALD_NUGGET = item("emerald_nugget", () -> new Item(new Item.Properties()));
        DYE = item("black_dye", () -> new DyeItem(DyeColor.BLACK, new Item.Properties()));
        TAINT_COAL = item("taint_coal", () -> new Item(new Item.Properties()) {
            @Override public int getBurnTime(ItemStack stack, RecipeType<?> type) {
                // Burn time is drawn fresh on each query: nextInt(2400) yields 0 to 2399, so the
                // result runs from 1 to 2400 and the same stack can report different values
                // between calls.
                return 1 + java.util.concurrent.ThreadLocalRandom.current().nextInt(2400);
            }
        });
        TAINT_FRUIT = item("taint_fruit", SpecialItems.TaintFruit::new);
        MOB_CRYSTAL = item("mob_crystal", SpecialItems.MobCrystal::new);
        FORK = item("diabolist_fork", () -> new SpecialItems.RitualWeapon(true));
        SKULL_AXE = item("skull_axe", () -> new SpecialItems.RitualWeapon(false));
        CROP = item("riding_crop", SpecialItems.RidingCrop::new);
        MORPH_PICK = item("morph_pickaxe", MorphTools.Pick::new);
        MORPH_SPADE = item("morph_shovel", MorphTools.Spade::new);
        MORPH_AXE = item("morph_axe", MorphTools.Axe::new);
        MORPH_SWORD = item("morph_sword", MorphTools.Sword::new);
        TAINT_PICK = item("taint_pickaxe", TaintTools.Pick::new);
        TAINT_SPADE = item("taint_shovel", TaintTools.Spade::new);
        BLINK = item("focus_blink", BlinkFocus::new);
        // No field keeps these three rods, so they are reachable only through ALL or item(name),
        // for example item("wand_rod_tainted").
        for (String rod : new String[]{"tainted", "infernal", "profane"}) {
            item("wand_rod_" + rod, () -> new Item(new Item.Properties()));
        }
        CRYSTALWELL = item("crystalwell", () -> new SpecialItems.Inkwell(false));
        PRIMEWELL = item("primewell", () -> new SpecialItems.Inkwell(true));
        // The choice between the BotanyAccessories item and the plain one happens inside the
        // supplier, so IntegrationContent.botania() is consulted when the registry invokes the
        // factory, not at class load; the collar below works the same way.
        RING = item("ring_nutrition", () -> IntegrationContent.botania()
                ? BotanyAccessories.ring() : new SpecialItems.NutritionRing());
        COLLAR = item("pain_collar", () -> IntegrationContent.botania()
                ? BotanyAccessories.collar() : new PainCollar());
        // The HERETIC registry object itself is passed rather than its value, so the egg can be
        // built without the entity type being resolved first.
        HERETIC_EGG = item("heretic_spawn_egg", () -> new net.minecraftforge.common.ForgeSpawnEggItem(
                HERETIC, 0x341B36, 0x9D535A, new Item.Properties()));

        CAKE = block("arcane_cake", ArcaneCake::new);
        INK_FLOWER = block("ink_flower", () -> new FlowerBlock(MobEffects.f_19610_, 8,
                BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50111_)));
        UMBRAL_BUSH = block("umbral_bush", UmbralBush::new);
        STAR_BLOCK = block("nether_star_block", () -> new Block(
                BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)));
        TAINT_LOG = block("taint_log", () -> new net.minecraft.world.level.block.RotatedPillarBlock(
                BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_49999_)
                        .m_60918_(net.minecraft.world.level.block.SoundType.f_56750_)));
        TAINT_PLANKS = block("taint_planks", () -> new Block(BlockBehaviour.Properties
                .m_60926_(net.minecraft.world.level.block.Blocks.f_50705_).m_60913_(2.0F, 5.0F)));
        TAINT_STONE = block("taint_stone", () -> new Block(BlockBehaviour.Properties
                .m_60926_(net.minecraft.world.level.block.Blocks.f_50069_).m_60913_(2.0F, 10.0F)));
        TAINT_BRICKS = block("taint_bricks", () -> new Block(BlockBehaviour.Properties
                .m_60926_(net.minecraft.world.level.block.Blocks.f_50222_).m_60913_(2.0F, 10.0F)));
        TAINT_LEAVES = block("taint_leaves", () -> new net.minecraft.world.level.block.LeavesBlock(
                BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50050_)
                        .m_60918_(net.minecraft.world.level.block.SoundType.f_56750_)));
        TAINT_SAPLING = block("taint_sapling", TaintedTree::new);
        CAGE = block("wrath_cage", WrathCage::new);
        // CAGE.get() stays inside the supplier so the wrath cage block is only read when the block
        // entity type is built. Reading it eagerly during class initialization would come before
        // block registration has run.
        CAGE_ENTITY = ENTITIES.register("wrath_cage",
                () -> BlockEntityType.Builder.m_155273_(WrathCageEntity::new, new Block[]{CAGE.get()})
                        .m_58966_(null));

        // The icon looks up wrath_shard through item(name); if that name were missing from ALL,
        // the lookup would throw a NullPointerException.
        TABS.register("forbidden_magic", () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.forbidden_magic"))
                .m_257737_(() -> new ItemStack(item("wrath_shard")))
                .m_257501_((params, output) -> {
                    // Runs when the tab is populated, by which point ALL is complete; names that
                    // IntegrationContent.creativeVisible rejects are skipped.
                    ALL.forEach((name, item) -> {
                        if (IntegrationContent.creativeVisible(name)) output.m_246326_(item.get());
                    });
                    // Crystal and wand stacks are appended after all registered items, so they
                    // come last in the tab.
                    CageMobs.crystals().forEach(output::m_246342_);
                    DarkWands.creative(output::m_246342_);
                })
                .m_257652_());
    }

    /** Looks up a registered item by name. */
    public static Item item(String name) {
        // An unregistered name makes ALL.get return null, so this throws a NullPointerException
        // instead of returning null.
        return ALL.get(name).get();
    }

    public static RegistryObject<Item> item(String name, java.util.function.Supplier<Item> factory) {
        // Every item and block item passes through here, which is what keeps ALL in step with
        // ITEMS.
        RegistryObject<Item> result = ITEMS.register(name, factory);
        ALL.put(name, result);
        return result;
    }

    /** Registers a block and its blockitem in one step. */
    public static RegistryObject<Block> block(String name,
                                              java.util.function.Supplier<Block> factory) {
        RegistryObject<Block> result = BLOCKS.register(name, factory);
        // The block item's supplier captures result and calls get() only when the item itself is
        // built, so it relies on the block being registered before items are created.
        item(name, () -> new net.minecraft.world.item.BlockItem(result.get(), new Item.Properties()));
        return result;
    }

    /**
     * Holds only static state, so it is never instantiated.
     */
    private Content() {}
}
