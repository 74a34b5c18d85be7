/*
 * GameTest checks for three Botania-style flowers and a collar that takes Botania cosmetics. Each
 * flower check places the flower on a block set beneath it, then casts its block entity to a
 * Botany type. It seeds mana and calls tickFlower directly a fixed number of times, so results do
 * not depend on world ticking. It asserts on mana, nearby entities or saved data, then removes
 * what it placed. The cosmetic check works only on item stacks and their saved data, with no world
 * state.
 */
package mileza.compat;

import mileza.Content;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.AspectAmounts;
import tc4revival.content.FiniteFluidBlock;
import tc4revival.content.TCItems;
import tc4revival.content.WispEssenceItem;

import vazkii.botania.api.item.CosmeticAttachable;

public final class BotanyServerChecks {
    /**
     * Essence items are counted in the flower's block box grown by one block on every side, so a
     * drop next to the flower is still found.
     */
    public static void euclidaisy(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 2, 3));
        Block block = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("forbidden_magic:euclidaisy"));
        level.m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(pos, block.m_49966_(), 3);
        Botany.Functional flower = (Botany.Functional) level.m_7702_(pos);
        // 9000 mana is one full buffer. The asserts below expect exactly one essence and a mana
        // level of zero after 400 ticks.
        flower.addMana(9000);
        for (int i = 0; i < 400; i++) flower.tickFlower();
        var items = level.m_6443_(ItemEntity.class, new AABB(pos).m_82400_(1), entity -> entity.m_32055_().m_150930_(TCItems.WISP_ESSENCE.get()));
        test.m_246336_(items.size() == 1, "One full mana buffer produces one essence");
        AspectAmounts essence = ((WispEssenceItem) TCItems.WISP_ESSENCE.get()).storedAspects(items.get(0).m_32055_());
        test.m_246336_(essence.view().values().stream().mapToInt(Integer::intValue).sum() == 2, "Essence contains two aspect units");
        test.m_246336_(flower.getMana() == 0, "Essence production spends exactly 9000 mana");
        // A second 400 ticks with an empty buffer must leave the count at the one essence already
        // dropped. This catches a flower that produces without mana.
        for (int i = 0; i < 400; i++) flower.tickFlower();
        test.m_246336_(level.m_6443_(ItemEntity.class, new AABB(pos).m_82400_(1), entity -> entity.m_32055_().m_150930_(TCItems.WISP_ESSENCE.get())).size() == 1, "Empty flower produces nothing");
        // The essence entity is discarded and the flower removed, so nothing is left in the test
        // area.
        items.forEach(Entity::m_146870_);
        level.m_7471_(pos, false);
        test.m_177412_();
    }

    public static void cosmetics(GameTestHelper test) {
        ItemStack collar = new ItemStack(Content.COLLAR.get());
        ItemStack cosmetic = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("botania:cosmetic_black_bowtie")));
        test.m_246336_(!cosmetic.m_41619_(), "Selected Botania cosmetic exists");
        CosmeticAttachable attachable = (CosmeticAttachable) collar.m_41720_();
        // The ownerName string is unrelated collar data. It is checked later to show that removing
        // the cosmetic leaves other tags in place.
        collar.m_41784_().m_128359_("ownerName", "retained");
        attachable.setCosmeticItem(collar, cosmetic);
        // Writing the collar to a new tag and reading it back gives a separate stack. The cosmetic
        // must survive that round trip.
        ItemStack restored = ItemStack.m_41712_(collar.m_41739_(new CompoundTag()));
        test.m_246336_(attachable.getCosmeticItem(restored).m_150930_(cosmetic.m_41720_()), "Cosmetic survives item serialization");
        // Setting the empty stack removes the cosmetic from the restored copy only.
        attachable.setCosmeticItem(restored, ItemStack.f_41583_);
        test.m_246336_(attachable.getCosmeticItem(restored).m_41619_() && restored.m_41783_().m_128461_("ownerName").equals("retained"), "Removal preserves collar data");
        // The original collar must still carry its cosmetic after the copy was edited, so the two
        // stacks must not share data.
        test.m_246336_(!attachable.getCosmeticItem(collar).m_41619_(), "Editing copy does not mutate original");
        test.m_177412_();
    }

    public static void bloodthorn(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 2, 3));
        Block block = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("forbidden_magic:bloodthorn"));
        level.m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(pos, block.m_49966_(), 3);
        Botany.Functional flower = (Botany.Functional) level.m_7702_(pos);
        // 40 mana is the exact cost of one application, so after a successful cast the check
        // expects zero mana.
        flower.addMana(40);
        Pig pig = EntityType.f_20510_.m_20615_(level);
        // The pig stands 1.5 blocks along x from the flower's corner, one block from its centre,
        // so it is inside the flower's reach.
        pig.m_7678_(pos.m_123341_() + 1.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
        pig.m_21557_(true);
        level.m_7967_(pig);
        flower.tickFlower();
        MobEffectInstance weakness = pig.m_21124_(MobEffects.f_19613_);
        // Amplifier 2 is Weakness III, because effect amplifiers count from zero.
        test.m_246336_(weakness != null && weakness.m_19564_() == 2 && flower.getMana() == 0, "Bloodthorn spends 40 mana to apply Weakness III");
        flower.addMana(40);
        flower.tickFlower();
        // The pig already has Weakness, so a second tick must leave the refilled 40 mana
        // untouched.
        test.m_246336_(flower.getMana() == 40, "Existing weakness is not charged twice");
        pig.m_146870_();
        level.m_7471_(pos, false);
        test.m_177412_();
    }

    public static void tainthistle(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 2, 3));
        Block block = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("forbidden_magic:tainthistle"));
        Block goo = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("thaumcraft:flux_goo"));
        level.m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(pos, block.m_49966_(), 3);
        Botany.Tainthistle flower = (Botany.Tainthistle) level.m_7702_(pos);
        // Goo with quanta 4 is set two blocks away, inside the flower's search range. After 80
        // ticks that block must be air.
        BlockPos flux = pos.m_122030_(2);
        level.m_7731_(flux, goo.m_49966_().m_61124_(FiniteFluidBlock.QUANTA, 4), 3);
        for (int i = 0; i < 80; i++) flower.tickFlower();
        test.m_246336_(level.m_8055_(flux).m_60795_(), "Tainthistle removes nearby flux");
        test.m_246336_(flower.getMana() > 0, "Consumed flux generates mana");
        CompoundTag data = new CompoundTag();
        // The packet tag must carry a positive burnTime. This shows energy from the flux still
        // waiting to become mana is saved with the flower.
        flower.writeToPacketNBT(data);
        test.m_246336_(data.m_128451_("burnTime") > 0, "Unspent flux energy is persisted");
        level.m_7471_(pos, false);
        test.m_177412_();
    }
}
