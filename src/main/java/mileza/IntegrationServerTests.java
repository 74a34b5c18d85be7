/*
 * Game tests on an empty template check that configuration changes real server data: item aspects,
 * recipe presence and contents, creative visibility, heretic offer restocking, the spork item and
 * recipes named by the research book. Recipes are inspected by writing them with their own
 * serializer and parsing the string read back as JSON. Integration tests end at once through
 * helper.m_177412_ when their integration is off, and otherwise hand the helper to
 * BloodServerChecks or BotanyServerChecks. Config values are shared global state, so the spork
 * test restores the flag it changes.
 */
package mileza;

import mileza.compat.BloodServerChecks;
import mileza.compat.BotanyServerChecks;

import io.netty.buffer.Unpooled;

import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.aspect.item.ItemStackAspects;
import tc4revival.config.TCConfig;
import tc4revival.content.ArcaneRecipe;

import thaumcraft.api.IRepairable;

@GameTestHolder("forbidden_magic")
@PrefixGameTestTemplate(false)
public final class IntegrationServerTests {
    /**
     * Each check compares the live config value with what the data shows, so the expected result
     * follows whichever value the config holds.
     */
    @GameTest(template = "test_empty")
    public static void fmConfigurationSelectsActualData(GameTestHelper helper) {
        var lust = tc4revival.aspect.TCAspects.catalog().require("forbidden_magic:luxuria");
        var lead = ItemStackAspects.resolve(new ItemStack(Items.f_42655_)).orElseThrow();
        // With NO_LUST off the lead stack must carry exactly 2 of luxuria; with it on, none.
        helper.m_246336_(lead.amount(lust) == (ForbiddenConfig.value(ForbiddenConfig.NO_LUST) ? 0 : 2), "noLust controls actual lead aspects, not only the research screen");
        helper.m_246336_(IntegrationContent.creativeVisible("lust_shard") != ForbiddenConfig.value(ForbiddenConfig.NO_LUST), "noLust controls creative acquisition");

        var recipes = helper.m_177100_().m_7465_();
        var gluttony = ForbiddenConfig.value(ForbiddenConfig.GLUTTONY);
        var ringRecipe = recipes.m_44043_(ResourceLocation.parse("forbidden_magic:ring_food"));
        var cakeRecipe = recipes.m_44043_(ResourceLocation.parse("forbidden_magic:arcane_cake"));
        // GLUTTONY 1 expects both recipes gone. A value of 2 expects nether_star_block under ring
        // key D and two star-block components in the cake. Any other value expects a diamond in D
        // and no star blocks.
        if (gluttony == 1) {
            helper.m_246336_(ringRecipe.isEmpty() && cakeRecipe.isEmpty(), "Disabled food mode removes both recipes");
        } else {
            var ring = recipeDefinition(ringRecipe.orElseThrow()); var cake = recipeDefinition(cakeRecipe.orElseThrow());
            var expectedRing = gluttony == 2 ? "forbidden_magic:nether_star_block" : "minecraft:diamond";
            helper.m_246336_(ring.getAsJsonObject("key").getAsJsonObject("D").get("item").getAsString().equals(expectedRing), "Ring cost follows food mode");
            // Only components whose ingredient names a single item are counted, so a star block
            // given through a tag or another ingredient form would not add to the total.
            var stars = StreamSupport.stream(cake.getAsJsonArray("components").spliterator(), false)
                    .filter(component -> component.getAsJsonObject().getAsJsonObject("ingredient").has("item")
                            && component.getAsJsonObject().getAsJsonObject("ingredient").get("item").getAsString().equals("forbidden_magic:nether_star_block"))
                    .count();
            helper.m_246336_(stars == (gluttony == 2 ? 2 : 0), "Hardcore cake consumes two star blocks");
        }
        helper.m_177412_();
    }

    /**
     * Writes the recipe with its own serializer into a fresh heap buffer, then reads one string of
     * at most 1<<20 (1,048,576) characters and parses it as a JSON object. It therefore expects
     * the serializer to start with the recipe's JSON as a string. The finally block releases the
     * buffer even when writing or parsing throws.
     */
    private static com.google.gson.JsonObject recipeDefinition(Recipe<?> recipe) {
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        try {
            var serializer = (RecipeSerializer<Recipe<?>>) recipe.m_7707_();
            serializer.m_6178_(buffer, recipe);
            return com.google.gson.JsonParser.parseString(buffer.m_130136_(1 << 20)).getAsJsonObject();
        } finally { buffer.release(); }
    }

    /**
     * Crystalwell must load as an ArcaneRecipe whose ingredient count depends on research
     * difficulty: exactly -1 expects 4 entries, any other value 6. The output must stay the
     * crystalwell item.
     */
    @GameTest(template = "test_empty")
    public static void fmCrystalwellUsesWorldResearchMode(GameTestHelper helper) {
        var manager = helper.m_177100_().m_7465_();
        var recipe = manager.m_44043_(ResourceLocation.parse("forbidden_magic:crystalwell")).orElseThrow();
        helper.m_246336_(recipe instanceof ArcaneRecipe,
                "Conditional wrapper must expose a real arcane recipe under the stable ID");
        // Repeats the serialize-and-parse steps of recipeDefinition, this time on the value cast
        // to ArcaneRecipe.
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        try {
            var arcane = (ArcaneRecipe) recipe;
            var serializer = (RecipeSerializer<ArcaneRecipe>) arcane.m_7707_();
            serializer.m_6178_(buffer, arcane);
            var encoded = com.google.gson.JsonParser.parseString(buffer.m_130136_(1 << 20)).getAsJsonObject();
            var easy = TCConfig.SERVER.researchDifficulty.get() == -1;
            helper.m_246336_(encoded.getAsJsonArray("ingredients").size() == (easy ? 4 : 6), "Recipe must match the current server research difficulty");
            helper.m_246336_(arcane.m_8043_(helper.m_177100_().m_9598_()).m_150930_(Content.CRYSTALWELL.get()), "Recipe output remains crystalwell");
        } finally { buffer.release(); }
        helper.m_177412_();
    }

    /**
     * Creative visibility of each optional item must equal its integration state. Bloodthorn needs
     * both integrations, while taint_pickaxe must be visible whatever the config.
     */
    @GameTest(template = "test_empty")
    public static void fmOptionalItemsAreHiddenWithoutTheirDependency(GameTestHelper helper) {
        helper.m_246336_(IntegrationContent.creativeVisible("bloodwell") == IntegrationContent.bloodEnabled(), "Inactive bloodwell is hidden");
        helper.m_246336_(IntegrationContent.creativeVisible("whisperweed") == IntegrationContent.botanyEnabled(), "Inactive Botania flower is hidden");
        helper.m_246336_(IntegrationContent.creativeVisible("bloodthorn") == (IntegrationContent.bloodEnabled() && IntegrationContent.botanyEnabled()), "Bloodthorn requires both integrations");
        helper.m_246336_(IntegrationContent.creativeVisible("taint_pickaxe"), "Core tools remain visible");
        helper.m_177412_();
    }

    /**
     * Expected amounts are 1 infernus on the netherrack stack, 2 superbia on the sword with telum
     * still above 0, and 4 desidia on the bed.
     */
    @GameTest(template = "test_empty")
    public static void fmLegacyVanillaAspectsPreserveBaseValues(GameTestHelper helper) {
        var catalog = tc4revival.aspect.TCAspects.catalog();
        var netherrack = ItemStackAspects.resolve(new ItemStack(Items.f_42048_)).orElseThrow();
        helper.m_246336_(netherrack.amount(catalog.require("forbidden_magic:infernus")) == 1, "Nether aspect is added to netherrack");
        var sword = ItemStackAspects.resolve(new ItemStack(Items.f_42430_)).orElseThrow();
        helper.m_246336_(sword.amount(catalog.require("forbidden_magic:superbia")) == 2, "Gold sword receives pride");
        helper.m_246336_(sword.amount(catalog.require("telum")) > 0, "Existing weapon aspects are retained");
        var bed = ItemStackAspects.resolve(new ItemStack(Items.f_42514_)).orElseThrow();
        helper.m_246336_(bed.amount(catalog.require("forbidden_magic:desidia")) == 4, "Colored beds retain the legacy sloth definition");
        helper.m_177412_();
    }

    /**
     * Empties the first offer, saves the heretic to a tag and loads that tag into a second
     * heretic. It then spawns that heretic and waits for a restock with no workstation nearby.
     */
    @GameTest(template = "test_empty", timeoutTicks = 100)
    public static void fmHereticRestocksWithoutWorkstationAfterReload(GameTestHelper helper) {
        var heretic = Content.HERETIC.get().m_20615_(helper.m_177100_());
        var offers = heretic.m_6616_(); var normalCount = offers.size(); var offer = offers.get(0);
        while (!offer.m_45380_()) heretic.m_6996_(offer);
        var saved = new CompoundTag(); heretic.m_20240_(saved);
        var reloaded = Content.HERETIC.get().m_20615_(helper.m_177100_()); reloaded.m_20258_(saved); reloaded.m_21557_(true);
        // Adds 0.5 to x and z so the entity stands centred on the position helper.m_177449_
        // returns for relative (3, 2, 3).
        var position = helper.m_177449_(new BlockPos(3, 2, 3)); reloaded.m_7678_(position.m_123341_() + 0.5, position.m_123342_(), position.m_123343_() + 0.5, 0, 0); helper.m_177100_().m_7967_(reloaded);
        // This is checked before any ticks pass, so the out-of-stock state can only have come from
        // the saved tag.
        helper.m_246336_(reloaded.m_6616_().get(0).m_45380_(), "Out-of-stock state survives save/reload");
        // The final checks run 45 ticks later, inside the 100-tick timeout. The first offer must
        // be refilled, the offer count must equal normalCount and the profession must be
        // HERETIC_PROFESSION. The entity is then removed before the test ends.
        helper.m_177306_(45, () -> {
            helper.m_246336_(!reloaded.m_6616_().get(0).m_45380_(), "Heretic refreshes stock without a job-site block"); helper.m_246336_(reloaded.m_6616_().size() == normalCount, "Refresh and experience changes do not duplicate offers"); helper.m_246336_(reloaded.m_7141_().m_35571_() == Content.HERETIC_PROFESSION.get(), "Profession is retained"); reloaded.m_146870_(); helper.m_177412_();
        });
    }

    /**
     * Reads the fork's description id with SPORK off, then switches SPORK on. It then expects the
     * same item and description id, the spork translation key as display name, and the IRepairable
     * interface.
     */
    @GameTest(template = "test_empty") public static void fmSporkKeepsItemIdentityAndMechanics(GameTestHelper helper) {
        var original = ForbiddenConfig.value(ForbiddenConfig.SPORK); var stack = new ItemStack(Content.FORK.get());
        // The finally block puts back the value read at the start, so later tests see the config
        // they began with.
        try { ForbiddenConfig.SPORK.set(false); var ordinary = stack.m_41778_(); ForbiddenConfig.SPORK.set(true);
            helper.m_246336_(stack.m_41720_() == Content.FORK.get() && stack.m_41778_().equals(ordinary), "Spork is the same registered fork, not another item");
            helper.m_246336_(stack.m_41786_().m_214077_() instanceof TranslatableContents text && text.m_237508_().equals("item.forbidden_magic.diabolist_spork"), "Configured display name uses the spork translation");
            helper.m_246336_(stack.m_41720_() instanceof IRepairable, "Repair API stays available");
        } finally { ForbiddenConfig.SPORK.set(original); } helper.m_177412_();
    }

    /**
     * Checks every forbidden_magic recipe entry in the server book snapshot. Each one is counted,
     * keys ending in _easy_display skip the lookup, and the rest must be loaded exactly when their
     * JSON conditions pass.
     */
    @GameTest(template = "test_empty") public static void fmBookDisplayReferencesResolveToLoadedCraftingRecipes(GameTestHelper helper) {
        var snapshot = tc4revival.research.ResearchDefinitions.server(); helper.m_246336_(snapshot != null, "Server book snapshot loaded"); var checked = 0;
        for (var entry : snapshot.recipes().entries().values()) {
            var key = entry.key(); if (!key.startsWith("forbidden_magic:")) continue; checked++;
            if (key.endsWith("_easy_display")) continue;
            // Maps a key to its source file, e.g. forbidden_magic:crystalwell becomes
            // forbidden_magic:recipes/crystalwell.json.
            var recipe = ResourceLocation.parse(key); var source = ResourceLocation.fromNamespaceAndPath(recipe.m_135827_(), "recipes/" + recipe.m_135815_() + ".json");
            // An IOException while opening or reading the file is rethrown unchecked, failing the
            // test instead of skipping the key.
            try (var reader = helper.m_177100_().m_7654_().m_177941_().m_215593_(source).m_215508_()) {
                var json = com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
                // Top-level conditions are evaluated with the EMPTY context. A file with a recipes
                // array also needs at least one branch whose own conditions pass, so two branches
                // that both fail make configured false.
                var configured = net.minecraftforge.common.crafting.CraftingHelper.processConditions(json, "conditions", net.minecraftforge.common.crafting.conditions.ICondition.IContext.EMPTY);
                if (json.has("recipes")) configured &= StreamSupport.stream(json.getAsJsonArray("recipes").spliterator(), false)
                        .anyMatch(branch -> net.minecraftforge.common.crafting.CraftingHelper.processConditions(branch.getAsJsonObject(), "conditions", net.minecraftforge.common.crafting.conditions.ICondition.IContext.EMPTY));
                helper.m_246336_(helper.m_177100_().m_7465_().m_44043_(recipe).isPresent() == configured, "Book recipe availability follows its real conditions: " + key);
            } catch (java.io.IOException exception) { throw new IllegalStateException(exception); }
        }
        // The counter includes the skipped _easy_display keys, so the total must be exactly 51.
        helper.m_246336_(checked == 51, "All 50 referenced recipes plus the easy research display are present"); helper.m_177412_();
    }

    /**
     * Each integration test below ends at once through helper.m_177412_ when its gate is off. The
     * cosmetic test is gated on IntegrationContent.botania() rather than botanyEnabled(), and the
     * bloodthorn test needs both bloodEnabled() and botanyEnabled().
     */
    @GameTest(template = "test_empty") public static void fmBotaniaEssenceProduction(GameTestHelper helper) { if (!IntegrationContent.botanyEnabled()) {helper.m_177412_(); return;} BotanyServerChecks.euclidaisy(helper); }
    @GameTest(template = "test_empty") public static void fmBotaniaCosmeticPersistence(GameTestHelper helper) { if (!IntegrationContent.botania()) {helper.m_177412_(); return;} BotanyServerChecks.cosmetics(helper); }
    @GameTest(template = "test_empty") public static void fmBloodInkPaymentAndOrbRegistration(GameTestHelper helper) { if (!IntegrationContent.bloodEnabled()) {helper.m_177412_(); return;} BloodServerChecks.inkAndOrb(helper); }
    @GameTest(template = "test_empty") public static void fmBloodSealBlocksDirectLpGrowth(GameTestHelper helper) { if (!IntegrationContent.bloodEnabled()) {helper.m_177412_(); return;} BloodServerChecks.seal(helper); }
    @GameTest(template = "test_empty") public static void fmBloodthornManaBudget(GameTestHelper helper) { if (!IntegrationContent.bloodEnabled() || !IntegrationContent.botanyEnabled()) {helper.m_177412_(); return;} BotanyServerChecks.bloodthorn(helper); }
    @GameTest(template = "test_empty") public static void fmTainthistleFluxConversion(GameTestHelper helper) { if (!IntegrationContent.botanyEnabled()) {helper.m_177412_(); return;} BotanyServerChecks.tainthistle(helper); }
    /**
     * The ritual check is given a 650-tick timeout.
     */
    @GameTest(template = "test_empty", timeoutTicks = 650) public static void fmSanityRitualPaymentAndWard(GameTestHelper helper) { if (!IntegrationContent.bloodEnabled()) {helper.m_177412_(); return;} BloodServerChecks.ritual(helper); }
}
