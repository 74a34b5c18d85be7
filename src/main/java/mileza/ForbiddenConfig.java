/*
 * Defines the mod's common config schema and every read of it. The static block builds SPEC with
 * "general" and "compatibility" sections and keeps one handle per setting. value resolves each
 * read in order: a ConfigSync override first, then the loaded file, then the built-in default, so
 * reads before loading still return defaults. setup adds item warp and registers research
 * enablement suppliers that call value on each check, so later config changes or overrides take
 * effect without re-registering.
 */
package mileza;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.research.ResearchCategories;

public final class ForbiddenConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue NO_LUST;
    public static final ForgeConfigSpec.BooleanValue SILVERFISH_EMERALDS;
    public static final ForgeConfigSpec.BooleanValue GREEDY;
    public static final ForgeConfigSpec.BooleanValue EMERALD_TRANS;
    public static final ForgeConfigSpec.BooleanValue WRATH_CAGE;
    public static final ForgeConfigSpec.BooleanValue WRATH_CRAZY;
    public static final ForgeConfigSpec.BooleanValue ENCHANTING;
    public static final ForgeConfigSpec.BooleanValue CROSS_MOD;
    public static final ForgeConfigSpec.BooleanValue CROSS_WAND;
    public static final ForgeConfigSpec.BooleanValue BOTANIA;
    public static final ForgeConfigSpec.BooleanValue BLOOD_MAGIC;
    public static final ForgeConfigSpec.BooleanValue TINKERER;
    public static final ForgeConfigSpec.BooleanValue TWILIGHT;
    public static final ForgeConfigSpec.BooleanValue SPECIAL_MOBS;
    public static final ForgeConfigSpec.BooleanValue SPORK;
    public static final ForgeConfigSpec.IntValue WRATH_COST;
    public static final ForgeConfigSpec.IntValue WRATH_EFF;
    public static final ForgeConfigSpec.IntValue GLUTTONY;
    public static final ForgeConfigSpec.IntValue MANA_VIS;
    public static final ForgeConfigSpec.IntValue BLOOD_VIS;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // Keys defined between push and pop belong to that section. The chained pop then push
        // closes "general" before the compatibility settings are defined.
        b.push("general");
        NO_LUST = b.comment("Disable acquisition and research of lust-related content; registry IDs remain reserved.")
                .define("noLust", false);
        SPORK = b.comment("Use the legacy Spork of Doom name and appearance for the diabolist fork.")
                .define("sporkOfDoom", false);
        SILVERFISH_EMERALDS = b.define("silverfishEmeralds", true);
        GREEDY = b.define("capitalist", true);
        EMERALD_TRANS = b.define("emeraldTransmutation", true);
        WRATH_CAGE = b.define("wrathCage", true);
        WRATH_CRAZY = b.comment("Allow any non-boss mob, bypassing the curated cage list.")
                .define("wrathCrazy", false);
        WRATH_COST = b.comment("Essentia per fuel purchase; zero makes spawning free.")
                .defineInRange("wrathCost", 5, 0, 64);
        WRATH_EFF = b.comment("Successful spawns per fuel purchase.").defineInRange("wrathEfficiency", 4, 1, 100000);
        ENCHANTING = b.define("enchantments", true);
        // Only 1 is checked elsewhere in this code; both 0 and 2 leave the food research enabled.
        GLUTTONY = b.comment("0 enabled, 1 disables food research, 2 legacy hardcore mode.").defineInRange("gluttony", 0, 0, 2);
        b.pop().push("compatibility");
        CROSS_MOD = b.define("enabled", true);
        CROSS_WAND = b.define("conversionWands", true);
        BOTANIA = b.define("botania", true);
        BLOOD_MAGIC = b.define("bloodMagic", true);
        TINKERER = b.define("thaumicTinkerer", true);
        TWILIGHT = b.define("twilightForest", true);
        SPECIAL_MOBS = b.define("specialMobs", true);
        MANA_VIS = b.defineInRange("manaPerCentiVis", 8, 1, 1000000);
        BLOOD_VIS = b.defineInRange("lpPerCentiVis", 5, 1, 1000000);
        b.pop();
        SPEC = b.build();
    }

    /**
     * Every enchantment needs ENCHANTING; "greedy" also needs GREEDY. Example: ENCHANTING on and
     * GREEDY off returns true for "wrath" and false for "greedy".
     */
    public static boolean enchantment(String id) {
        return value(ENCHANTING) && (!id.equals("greedy") || value(GREEDY));
    }

    public static void setup() {
        ThaumcraftApi.addWarpToItem(ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, "wrath_cage"), 5);
        ThaumcraftApi.addWarpToItem(ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, "taint_sapling"), 1);
        // Seven research keys depend only on the master enchantment switch; GREEDY is gated
        // separately below with its extra setting.
        for (String key : List.of("CONSUMING", "EDUCATIONAL", "WRATH", "CORRUPTING", "CLUSTER", "IMPACT", "VOIDTOUCHED")) {
            gate(key, () -> value(ENCHANTING));
        }
        gate("GREEDY", () -> value(ENCHANTING) && value(GREEDY));
        gate("TRANSEMERALD", () -> value(EMERALD_TRANS));
        gate("SUBCOLLAR", () -> !value(NO_LUST));
        gate("RIDINGCROP", () -> !value(NO_LUST));
        gate("RINGFOOD", () -> value(GLUTTONY) != 1);
        gate("ARCANECAKE", () -> value(GLUTTONY) != 1);
        gate("FORK", () -> value(WRATH_CAGE));
        gate("WRATHCAGE", () -> value(WRATH_CAGE));
        // The parentheses give CROSS_MOD && ((botania on and loaded) || (blood magic on and
        // loaded)), so one installed and enabled integration is enough.
        gate("SCHOOLS", () -> value(CROSS_MOD)
                && (value(BOTANIA) && ModList.get().isLoaded("botania")
                || value(BLOOD_MAGIC) && ModList.get().isLoaded("bloodmagic")));
    }

    private static void gate(String key, BooleanSupplier enabled) {
        ResearchCategories.registerEnablement(ForbiddenMagic.ID + ":" + key, enabled);
    }

    /**
     * Lists all 20 setting handles, the 15 booleans and the 5 ints, but not SPEC.
     */
    public static List<ForgeConfigSpec.ConfigValue<?>> settings() {
        return List.of(NO_LUST, SILVERFISH_EMERALDS, GREEDY, EMERALD_TRANS, WRATH_CAGE, WRATH_CRAZY,
                ENCHANTING, CROSS_MOD, CROSS_WAND, BOTANIA, BLOOD_MAGIC, TINKERER, TWILIGHT,
                SPECIAL_MOBS, SPORK, WRATH_COST, WRATH_EFF, GLUTTONY, MANA_VIS, BLOOD_VIS);
    }

    public static <T> T value(ForgeConfigSpec.ConfigValue<T> setting) {
        Object override = ConfigSync.override(setting);
        // The override is cast to T without a check, so ConfigSync must hold a value of the
        // setting's own type. Reading the default when SPEC is not loaded avoids calling get
        // before the file exists.
        return override != null ? (T) override : SPEC.isLoaded() ? setting.get() : setting.getDefault();
    }

    private ForbiddenConfig() {
    }
}
