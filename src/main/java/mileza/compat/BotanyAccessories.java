/*
 * Botania-cosmetic variants of the nutrition ring and the pain collar. Both keep the attached
 * cosmetic as a saved item stack under one tag key in the host item's data.
 */
package mileza.compat;

import mileza.PainCollar;
import mileza.SpecialItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import vazkii.botania.api.item.CosmeticAttachable;

public final class BotanyAccessories {
    public static Item ring() { return new Ring(); }
    public static Item collar() { return new Collar(); }

    /**
     * A stack without any tag reads as having no cosmetic.
     */
    private static ItemStack read(ItemStack stack) { return stack.m_41782_() ? ItemStack.m_41712_(stack.m_41783_().m_128469_("cosmeticItem")) : ItemStack.f_41583_; }
    private static void write(ItemStack stack, ItemStack cosmetic) {
        // An empty cosmetic deletes the key; otherwise the cosmetic is stored with count 1, so a
        // stacked cosmetic is saved as a single item.
        if (cosmetic.m_41619_()) stack.m_41784_().m_128473_("cosmeticItem");
        else stack.m_41784_().m_128365_("cosmeticItem", cosmetic.m_255036_(1).m_41739_(new CompoundTag()));
    }

    public static final class Ring extends SpecialItems.NutritionRing implements CosmeticAttachable {
        @Override public ItemStack getCosmeticItem(ItemStack stack) { return read(stack); }
        @Override public void setCosmeticItem(ItemStack stack, ItemStack cosmetic) { write(stack, cosmetic); }
    }

    public static final class Collar extends PainCollar implements CosmeticAttachable {
        @Override public ItemStack getCosmeticItem(ItemStack stack) { return read(stack); }
        @Override public void setCosmeticItem(ItemStack stack, ItemStack cosmetic) { write(stack, cosmetic); }
    }

    private BotanyAccessories() { }
}
