/*
 * Starts the host and checks registration straight from the registries: every Content item, one
 * mob effect, heretic health and eight enchantments in the forbidden_magic namespace. The creative
 * tab check rebuilds the expected list in the order the tab must use (visible Content items, then
 * mob crystals, then dark wands) and compares it stack by stack. A second test checks where MORPH
 * and TAINT fall in the sorted tool tiers.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** J1 load and register, J22 tool tiers. */
class LoadTest {
    @Test
    void registersEverythingAndListsTheTab() {
        TestHost.start();
        Content.ALL.keySet().forEach(name -> assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("forbidden_magic", name)), name));
        assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("forbidden_magic:blood_seal")));
        assertEquals(20, DefaultAttributes.m_22297_(Content.HERETIC.get()).maxHealth());
        assertEquals(8, ForgeRegistries.ENCHANTMENTS.getKeys().stream().filter(id -> id.m_135827_().equals("forbidden_magic")).count());
        var tab = Registry.of(Registries.f_279569_).getValue(new ResourceLocation("forbidden_magic:forbidden_magic"));
        List<ItemStack> expected = new ArrayList<>();
        // Only names that IntegrationContent reports as visible are added, which is why the
        // bloodwell is absent without the blood mod.
        Content.ALL.forEach((name, item) -> { if (IntegrationContent.creativeVisible(name)) expected.add(new ItemStack(item.get())); });
        expected.addAll(CageMobs.crystals());
        DarkWands.creative(expected::add);
        List<ItemStack> listed = tab.m_260957_();
        assertEquals(expected.size(), listed.size());
        // The slot-by-slot comparison catches ordering differences that the size check alone would
        // miss.
        for (int i = 0; i < listed.size(); i++) assertTrue(ItemStack.m_150942_(expected.get(i), listed.get(i)), "slot " + i);
        assertFalse(listed.stream().anyMatch(s -> s.m_150930_(Content.item("bloodwell"))), "hidden without the blood mod");
    }

    @Test
    void toolTiersFollowNetherite() {
        TestHost.start();
        var tiers = TierSortingRegistry.getSortedTiers();
        int netherite = tiers.indexOf(Tiers.NETHERITE);
        // If netherite were missing, indexOf would give -1 and the first two tiers would be
        // compared instead.
        assertEquals(List.of(ToolTiers.MORPH, ToolTiers.TAINT), tiers.subList(netherite + 1, netherite + 3));
    }
}
