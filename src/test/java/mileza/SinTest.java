/*
 * Spawns a mob with one health, has a fake player strike it with a golden sword that may carry one
 * dark enchantment, and returns every entity that appeared after the blow. The counting helpers
 * sum emerald nugget stack sizes and experience orb values from that list. The tests compare
 * greedy and educational kills with plain ones and check the silverfish emerald config and its
 * toggle. The corruption roll table is checked directly, without a server.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** J24 sin drops, and the corrupting roll of J12. */
class SinTest {
    /** What a player's killing blow with a golden sword (enchanted when named) leaves behind. */
    private static List<Entity> kill(String mob, String enchantment) {
        return server(() -> {
            var target = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mob)).m_20615_(level());
            level().m_7967_(target);
            // One health makes any hit a kill, so the drops depend on the enchantment and not on
            // the sword's damage.
            target.m_21153_(1);
            var sword = new ItemStack(Items.f_42430_);
            if (enchantment != null) sword.m_41663_(DarkEnchantments.ALL.get(enchantment).get(), 1);
            var player = player(BlockPos.f_121853_);
            player.m_21008_(InteractionHand.MAIN_HAND, sword);
            var before = List.copyOf(level().entities());
            player.m_5706_(target);
            // Everything new counts, item entities and experience orbs alike, which is why the
            // helpers below filter by type.
            return level().entities().stream().filter(e -> !before.contains(e)).toList();
        });
    }

    private static int nuggets(List<Entity> drops) {
        // Sums stack sizes rather than entities, so a single entity holding three nuggets counts
        // as three.
        return drops.stream().filter(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(Content.EMERALD_NUGGET.get()))
                .mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
    }

    private static int experience(List<Entity> drops) {
        return drops.stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).m_20801_()).sum();
    }

    @Test
    void greedyEducationalAndSilverfishKills() {
        assertTrue(nuggets(kill("minecraft:zombie", "greedy")) > 0, "greedy");
        assertEquals(0, nuggets(kill("minecraft:zombie", null)));
        // Two separate kills are compared, so the educational bonus has to exceed any random
        // spread in plain zombie experience.
        assertTrue(experience(kill("minecraft:zombie", "educational")) > experience(kill("minecraft:zombie", null)), "educational");
        // A plain kill of a silverfish is expected to drop exactly one nugget while the silverfish
        // config is on.
        assertEquals(1, nuggets(kill("minecraft:silverfish", null)));
        // The flag is set on the server thread and is not set back, so it stays off for the rest
        // of this JVM.
        server(() -> ForbiddenConfig.SILVERFISH_EMERALDS.set(false));
        assertEquals(0, nuggets(kill("minecraft:silverfish", null)));
    }

    @Test
    void corruptingWithoutLustGivesEverySinButLust() {
        // With noLust the roll is over 6; Content.SINS[4] is lust.
        assertEquals(Set.of(0, 1, 2, 3, 5, 6), IntStream.range(0, 6).mapToObj(roll -> SinRules.corruptionSin(roll, true)).collect(Collectors.toSet()));
    }
}
