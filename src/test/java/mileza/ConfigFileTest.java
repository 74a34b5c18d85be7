/*
 * Starts the host with config text that turns enchantments off and sets wrathCost and gluttony,
 * then checks the values read back. A wrath 3 enchantment on a sword reads as 0, and its research
 * is disabled. wrathCost stays 9, the unset efficiency reads 4, and gluttony 3 is clamped to 2.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import thaumcraft.api.research.ResearchCategories;

/** J2: the common config file's values are what the mod reads, out-of-range numbers clamped; gates and enchantments follow them. */
class ConfigFileTest {
    @Test
    void enchantmentsOffInTheFileDisablesWrath() {
        TestHost.start("[general]\nenchantments = false\nwrathCost = 9\ngluttony = 3\n", false);
        var sword = new ItemStack(Items.DIAMOND_SWORD);
        sword.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("forbidden_magic:wrath")), 3);
        assertEquals(0, DarkEnchantments.level("wrath", sword));
        assertFalse(ResearchCategories.isEnabled("forbidden_magic:WRATH"));
        assertEquals(9, ForbiddenConfig.value(ForbiddenConfig.WRATH_COST));
        assertEquals(4, ForbiddenConfig.value(ForbiddenConfig.WRATH_EFF));
        assertEquals(2, ForbiddenConfig.value(ForbiddenConfig.GLUTTONY));
    }
}
