/*
 * A global loot modifier, registered as forbidden_magic:mining with a codec that holds only loot
 * conditions, rewrites drops when a player breaks a block with a tool. doApply runs its steps in a
 * fixed order on one list: taint shard chance, cluster conversion, consuming removal, corrupting
 * replacement and the greed shard roll. Later steps therefore see what earlier ones produced.
 */
package mileza;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.SpecialMining;

public final class MiningLoot extends LootModifier {
    public static final Codec<MiningLoot> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance).apply(instance, MiningLoot::new));
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> REGISTER =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "forbidden_magic");
    static { REGISTER.register("mining", () -> CODEC); }
    private MiningLoot(LootItemCondition[] conditions) { super(conditions); }
    @Override public Codec<? extends IGlobalLootModifier> codec() { return CODEC; }
    @Override protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generated, LootContext context) {
        var tool = context.m_78953_(LootContextParams.f_81463_); var state = context.m_78953_(LootContextParams.f_81461_);
        // Without a tool, a block state or a Player as the f_81455_ entity, the drops pass through
        // unchanged.
        if (tool == null || state == null || !(context.m_78953_(LootContextParams.f_81455_) instanceof Player)) return generated;
        var fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool); var silk = EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool); var random = context.m_230907_();
        // The taint shard needs the taint spade on a taint block that dropped nothing and is
        // outside BlockTags.f_13035_. The m_188503_(31) roll must be at most 1 + 2*fortune, plus 6
        // with silk, so fortune 2 with silk gives a threshold of 11.
        if (tool.m_150930_(Content.TAINT_SPADE.get()) && TaintTools.isTaint(state) && generated.isEmpty() && !state.m_204336_(BlockTags.f_13035_) && random.m_188503_(31) <= 1 + 2 * fortune + (silk > 0 ? 6 : 0))
            generated.add(new ItemStack(Content.item("taint_shard")));
        var cluster = DarkEnchantments.level("cluster", tool);
        // Cluster runs only without fortune. The two listed items are swapped for others of the
        // same count before SpecialMining.apply. The list is updated only when the result's item
        // differs from the swapped stack, so a swap that SpecialMining leaves unchanged keeps the
        // original drop.
        if (cluster > 0 && fortune == 0) for (var index = 0; index < generated.size(); index++) {
            var stack = generated.get(index); if (stack.m_150930_(Items.f_151050_)) stack = new ItemStack(Items.f_41834_, stack.m_41613_());
            else if (stack.m_150930_(Items.f_151053_)) stack = new ItemStack(Items.f_41833_, stack.m_41613_());
            var result = SpecialMining.apply(stack, cluster, random); if (!result.m_150930_(stack.m_41720_())) generated.set(index, result);
        }
        // Running after cluster means converted results are also tested against the
        // consuming_trash tag.
        if (DarkEnchantments.level("consuming", tool) > 0) generated.removeIf(stack -> stack.m_204117_(ItemTags.create(new ResourceLocation("forbidden_magic", "consuming_trash"))));
        var stoneId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        // Corrupting needs a thaumcraft *_infused_stone block and an m_188503_(3) roll of 1. Each
        // thaumcraft *_shard stack becomes one single sin shard per item, so a stack of 3 becomes
        // three stacks, while other stacks keep their order.
        if (DarkEnchantments.level("corrupting", tool) > 0 && stoneId != null && stoneId.m_135827_().equals("thaumcraft") && stoneId.m_135815_().endsWith("_infused_stone") && random.m_188503_(3) == 1) {
            var updated = new ObjectArrayList<ItemStack>(); for (var stack : generated) {
                var id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                if (id == null || !id.m_135827_().equals("thaumcraft") || !id.m_135815_().endsWith("_shard")) { updated.add(stack); continue; }
                for (var count = 0; count < stack.m_41613_(); count++) {
                    // NO_LUST narrows the roll passed to SinRules.corruptionSin from 7 values to
                    // 6. Index 2 maps to Content.GLUTTONY and every other index to the <sin>_shard
                    // item named in Content.SINS.
                    var noLust = ForbiddenConfig.value(ForbiddenConfig.NO_LUST); var sin = SinRules.corruptionSin(random.m_188503_(noLust ? 6 : 7), noLust);
                    updated.add(new ItemStack(sin == 2 ? Content.GLUTTONY.get() : Content.item(Content.SINS[sin] + "_shard")));
                }
            } generated.clear(); generated.addAll(updated);
        }
        // The greed shard needs the Level.f_46429_ dimension, a Blocks.f_50331_ state, fortune
        // above 0 and an m_188503_(60) roll no higher than fortune.
        if (context.m_78952_().m_46472_() == Level.f_46429_ && state.m_60713_(Blocks.f_50331_) && fortune > 0 && random.m_188503_(60) <= fortune)
            generated.add(new ItemStack(Content.item("greed_shard")));
        return generated;
    }
}
