/*
 * Gates a recipe's JSON on a named config setting. The serializer reads an option name and an
 * expected flag, and test compares value(option) against expected. value maps each option name
 * onto one or more config reads, so a new option needs a new case there.
 */
package mileza;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

import tc4revival.config.TCConfig;

/** Recipe condition gated by a config option. */
public record RecipeConfigCondition(String option, boolean expected) implements ICondition {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("forbidden_magic", "config");

    @Override
    public ResourceLocation getID() {
        return ID;
    }

    @Override
    public boolean test(IContext context) {
        // An unknown option makes value throw here rather than return false.
        return value(option) == expected;
    }

    public static boolean value(String option) {
        return switch (option) {
            // lust is the inverse of NO_LUST.
            case "lust" -> !ForbiddenConfig.value(ForbiddenConfig.NO_LUST);
            case "cage" -> ForbiddenConfig.value(ForbiddenConfig.WRATH_CAGE);
            case "enchantments" -> ForbiddenConfig.value(ForbiddenConfig.ENCHANTING);
            // greedy needs both ENCHANTING and GREEDY to be on.
            case "greedy" -> ForbiddenConfig.value(ForbiddenConfig.ENCHANTING) && ForbiddenConfig.value(ForbiddenConfig.GREEDY);
            case "emerald" -> ForbiddenConfig.value(ForbiddenConfig.EMERALD_TRANS);
            // GLUTTONY is numeric: 0 makes food_enabled true and food_hard false, 2 makes both
            // true, and 1 makes both false.
            case "food_enabled" -> ForbiddenConfig.value(ForbiddenConfig.GLUTTONY) != 1;
            case "food_hard" -> ForbiddenConfig.value(ForbiddenConfig.GLUTTONY) == 2;
            // researchDifficulty is read only after SERVER_SPEC reports loaded; before that,
            // easy_research is false.
            case "easy_research" -> TCConfig.SERVER_SPEC.isLoaded() && TCConfig.SERVER.researchDifficulty.get() == -1;
            case "botania" -> IntegrationContent.botanyEnabled();
            case "bloodmagic" -> IntegrationContent.bloodEnabled();
            case "conversion_wands" -> ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                    && ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND);
            default -> throw new IllegalArgumentException("Unknown Forbidden Magic recipe option " + option);
        };
    }

    public static final class Serializer implements IConditionSerializer<RecipeConfigCondition> {
        @Override
        public ResourceLocation getID() {
            return ID;
        }

        @Override
        public RecipeConfigCondition read(JsonObject json) {
            // expected defaults to true when absent, so {"option":"lust"} matches while lust is
            // on.
            return new RecipeConfigCondition(json.get("option").getAsString(), !json.has("expected")
                    || json.get("expected").getAsBoolean());
        }

        @Override
        public void write(JsonObject json, RecipeConfigCondition value) {
            json.addProperty("option", value.option());
            // expected is always written, even when it holds the default true.
            json.addProperty("expected", value.expected());
        }
    }
}
