/*
 * Covers mining, the cage lists and recipe conditions on the server thread through the shared
 * TestHost. One helper places a block, breaks it with a fake player holding a given tool and
 * reports the item ids that newly appeared. It discards those drops so that repeated calls never
 * see each other's items, and another helper repeats the break up to 300 times for random drops.
 * The other tests query CageMobs for aspects, entity types and crystal stacks, and check that
 * malformed cage JSON and a bare config recipe condition are rejected.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** J4 recipe options, J7 cage lists and mob crystals, J12 mining loot. */
class DataTest {
    private static ResourceLocation id(String id) { return new ResourceLocation(id); }

    /** The ids of what drops when a player holding the tool breaks the block (removed again). */
    private static List<String> mine(ServerLevel level, BlockState state, ItemStack tool) {
        // A fixed spot that every call overwrites, so calls can run back to back at the same
        // position.
        var pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, state, 3);
        var player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "miner"));
        player.m_21008_(InteractionHand.MAIN_HAND, tool);
        // Snapshot taken before the break, so that only entities appearing afterwards count as
        // drops.
        var before = List.copyOf(level.entities());
        // The break goes through the fake player rather than the level directly, so the held tool
        // and its enchantments take part.
        player.f_8941_.m_9280_(pos);
        // Each new item entity is discarded in peek as it is mapped, which leaves no drops behind
        // for the next call. The result has one id per dropped entity, not one per item in its
        // stack.
        return level.entities().stream().filter(e -> e instanceof ItemEntity && !before.contains(e)).peek(e -> e.m_146870_())
                .map(e -> ForgeRegistries.ITEMS.getKey(((ItemEntity) e).m_32055_().m_41720_()).toString()).toList();
    }

    /** Whether 300 breaks drop the item once. */
    private static boolean minesOut(ServerLevel level, BlockState state, ItemStack tool, String wanted) {
        // anyMatch stops at the first break that yields the wanted id, so a hit costs between 1
        // and 300 breaks. A false result means none of the 300 breaks dropped it.
        return java.util.stream.IntStream.range(0, 300).anyMatch(i -> mine(level, state, tool).contains(wanted));
    }

    /**
     * Looks the enchantment up by registry id, so both vanilla ids such as fortune and
     * forbidden_magic ids can be passed.
     */
    private static ItemStack tool(Item item, String enchantment, int level) {
        var stack = new ItemStack(item);
        stack.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(id(enchantment)), level);
        return stack;
    }

    @Test
    void miningLootRules() {
        server(() -> {
            // The taint spade carries Fortune 3 plus a second vanilla enchantment. The flux goo
            // drop is random, hence the repeated breaks through minesOut.
            var spade = tool(Content.TAINT_SPADE.get(), "fortune", 3);
            spade.m_41663_(Enchantments.f_44985_, 1);
            assertTrue(minesOut(level(), ForgeRegistries.BLOCKS.getValue(id("thaumcraft:flux_goo")).m_49966_(), spade, "forbidden_magic:taint_shard"));
            // A cluster enchantment at level 4 on the morph pick must turn the broken block into
            // exactly one thaumcraft iron cluster.
            assertEquals(List.of("thaumcraft:iron_cluster"), mine(level(), Blocks.f_49996_.m_49966_(), tool(Content.MORPH_PICK.get(), "forbidden_magic:cluster", 4)));
            // This pairs with the next assertion: the same block dropped netherrack with a plain
            // pickaxe, so the empty list is due to the consuming enchantment alone.
            assertEquals(List.of(), mine(level(), Blocks.f_50134_.m_49966_(), tool(Items.DIAMOND_PICKAXE, "forbidden_magic:consuming", 1)));
            assertEquals(List.of("minecraft:netherrack"), mine(level(), Blocks.f_50134_.m_49966_(), new ItemStack(Items.DIAMOND_PICKAXE)));
            var fortune = tool(Items.DIAMOND_PICKAXE, "fortune", 3);
            // The same Fortune pick is used in the level fetched by dimension key and in the
            // default level, so the dimension is the only difference between the two results.
            assertTrue(minesOut(start().server().m_129880_(Level.f_46429_), Blocks.f_50331_.m_49966_(), fortune, "forbidden_magic:greed_shard"));
            assertFalse(minesOut(level(), Blocks.f_50331_.m_49966_(), fortune, "forbidden_magic:greed_shard"), "only in the nether");
        });
    }

    @Test
    void cageListsAndCrystals() {
        server(() -> {
            // Vanilla aspects come back as bare tags such as bestia, while this mod's aspects
            // carry the forbidden_magic namespace.
            assertEquals("bestia", CageMobs.aspect(id("minecraft:pig")).tag());
            assertEquals("forbidden_magic:infernus", CageMobs.aspect(id("minecraft:blaze")).tag());
            assertSame(EntityType.f_20510_, CageMobs.type(id("minecraft:pig")));
            assertFalse(CageMobs.allowed(id("twilightforest:pinch_beetle")), "unregistered entities are skipped");
            // type answers null, not an exception, for a registered entity that the lists do not
            // allow.
            assertNull(CageMobs.type(id("minecraft:wither")));
            // One crystal per allowed mob, ordered by mob id, so index 1 below is the pig crystal.
            var crystals = CageMobs.crystals();
            assertEquals(List.of("minecraft:blaze", "minecraft:pig", "minecraft:silverfish", "minecraft:villager", "minecraft:zombie"),
                    crystals.stream().map(s -> SpecialItems.MobCrystal.mob(s).toString()).toList());
            // The crystal's name embeds the entity type's own description, so the expected text is
            // built from that rather than hard-coded.
            assertEquals("Mob Crystal (" + EntityType.f_20510_.m_20676_().getString() + ")", crystals.get(1).m_41786_().getString());
            assertEquals("Empty Mob Crystal", new ItemStack(Content.MOB_CRYSTAL.get()).m_41786_().getString());
        });
    }

    @Test
    void badCageEntriesAndRecipeOptionsFailLoudly() {
        server(() -> {
            // Both lists must throw: the first key is not a valid id, and the second entry maps
            // pig to a name that is no aspect.
            for (String list : List.of("{\"Not An Id\":\"bestia\"}", "{\"minecraft:pig\":\"nothing\"}"))
                assertThrows(IllegalArgumentException.class, () -> new CageMobs().m_5787_(Map.of(id("forbidden_magic:bad"), JsonParser.parseString(list)), null, null), list);
            // Checked after the two failures, to show that a rejected reload does not replace what
            // was loaded before.
            assertTrue(CageMobs.allowed(id("minecraft:pig")), "the loaded list stays");
            // A config condition that names only an option is expected to fail while conditions
            // are processed, rather than be read as true or false.
            var json = JsonParser.parseString("{\"c\":[{\"type\":\"forbidden_magic:config\",\"option\":\"gluttony\"}]}").getAsJsonObject();
            assertThrows(IllegalArgumentException.class, () -> CraftingHelper.processConditions(json, "c", ICondition.IContext.EMPTY));
        });
    }
}
