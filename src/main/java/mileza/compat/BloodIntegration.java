/*
 * Ties the blood mod into this one. It registers an extra blood orb and blood items, hooks two
 * wand rods so they refill vis from the holder's LP, and enforces a blood seal effect that caps a
 * player's LP. register attaches the orb register to the mod event bus and adds items through
 * Content.item. setup adds the game-bus listeners and the rod hooks. SEALS keeps each sealed
 * player's ceiling by UUID: the tick listener lowers it to the current LP, pushes LP down to it,
 * and drops the entry once the effect is gone. Inkwells bind to their first user and charge that
 * owner's network to refund ink.
 */
package mileza.compat;

import mileza.Content;
import mileza.ForbiddenConfig;
import mileza.IntegrationContent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;

import thaumcraft.api.IScribeTools;
import thaumcraft.api.wands.WandRod;

import wayoftime.bloodmagic.BloodMagic;
import wayoftime.bloodmagic.common.item.ItemBloodOrb;
import wayoftime.bloodmagic.core.data.Binding;
import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.core.data.SoulTicket;
import wayoftime.bloodmagic.orb.BloodOrb;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

/** Content and hooks that exist only with the blood mod present. */
public final class BloodIntegration {
    private static final DeferredRegister<BloodOrb> ORBS = DeferredRegister.create(BloodMagic.BLOOD_ORBS, "forbidden_magic");
    /**
     * The eldritch_orb item is built around this supplier, so the item and the registered orb are
     * the same entry.
     */
    public static final Supplier<BloodOrb> ORB = ORBS.register("eldritch", () -> new BloodOrb("eldritch", 6, 30000000));
    /** The LP ceiling of each sealed player. */
    private static final Map<UUID, Integer> SEALS = new HashMap<>();

    public static void register() {
        ORBS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Content.item("bloodwell", Inkwell::new);
        Content.item("boundwell", Inkwell::new);
        Content.item("blood_rapier", () -> new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
        Content.item("eldritch_orb", () -> new ItemBloodOrb(ORB));
    }

    public static void setup() {
        // Both rod ids share one hook that runs on every wand update. recharge itself filters by
        // side, config, timing and hotbar position.
        for (String rod : new String[]{"blood", "blood_staff"}) {
            WandRod.registerUpdate("forbidden_magic:" + rod, BloodIntegration::recharge);
        }
        MinecraftForge.EVENT_BUS.addListener((LivingEvent.LivingTickEvent event) -> {
            // Runs every living tick for players where f_46443_ is false. It keeps LP at or below
            // the stored ceiling and clears the entry once the effect has ended.
            if (IntegrationContent.bloodEnabled() && event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) enforceSeal(player);
        });
        // Posted before the effect takes hold: a new seal starts at the LP the player has now.
        MinecraftForge.EVENT_BUS.addListener((MobEffectEvent.Added event) -> {
            if (!IntegrationContent.bloodEnabled() || event.getEffectInstance().m_19544_() != Content.BLOOD_SEAL.get()
                    || !(event.getEntity() instanceof Player player)) return;
            // If the player already has the seal, enforceSeal lowers the existing ceiling and
            // putIfAbsent keeps it, so re-applying never raises the cap. Otherwise the stale entry
            // is removed and the current LP becomes the new ceiling.
            enforceSeal(player);
            SEALS.putIfAbsent(player.m_20148_(), NetworkHelper.getSoulNetwork(player).getCurrentEssence());
        });
    }

    /**
     * Writes the owner's UUID and profile name under binding in the stack's tag, in the layout
     * getBinding reads back. An existing binding is overwritten.
     */
    public static Binding bind(ItemStack stack, Player player) {
        Binding binding = new Binding(player.m_20148_(), player.m_36316_().getName());
        CompoundTag tag = new CompoundTag();
        tag.m_128362_("id", binding.getOwnerId());
        tag.m_128359_("name", binding.getOwnerName());
        stack.m_41784_().m_128365_("binding", tag);
        return binding;
    }

    /** While sealed, LP stays at most at the lowest level it had since the seal was applied. */
    public static void enforceSeal(Player player) {
        if (!player.m_21023_(Content.BLOOD_SEAL.get())) {
            SEALS.remove(player.m_20148_());
            return;
        }
        SoulNetwork network = NetworkHelper.getSoulNetwork(player);
        // merge keeps the smaller of the stored ceiling and the current LP, and stores the current
        // LP when there is no entry. Example: ceiling 1000 and LP 1900 set LP back to 1000. LP 700
        // lowers the ceiling to 700 for as long as the entry stays.
        network.setCurrentEssence(SEALS.merge(player.m_20148_(), network.getCurrentEssence(), Math::min));
    }

    /** Botany's recharge rules, paid in the holder's LP at lpPerCentiVis. */
    private static void recharge(ItemStack stack, Player player) {
        // Acts only where f_46443_ is false, and only when player.f_19797_ is a multiple of 40. It
        // needs the blood toggle and CROSS_WAND to be on and the stack to be a casting wand.
        if (player.m_9236_().f_46443_ || !IntegrationContent.bloodEnabled() || !ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND)
                || player.f_19797_ % 40 != 0 || !(stack.m_41720_() instanceof CastingWandItem wand)) return;
        boolean hotbar = false;
        // Compared by identity: the very stack being updated must be in one of the first nine
        // slots, not an equal copy.
        for (int slot = 0; slot < 9; slot++) hotbar |= player.m_150109_().m_8020_(slot) == stack;
        if (!hotbar) return;
        SoulNetwork network = NetworkHelper.getSoulNetwork(player);
        for (Aspect aspect : TCAspects.catalog().primals()) {
            // For each primal, requests the missing vis, at most 100 and never negative. Example:
            // capacity 250 and vis 120 give 100, which costs 500 LP when BLOOD_VIS is 5.
            int amount = Math.min(100, Math.max(0, wand.capacity(stack) - wand.vis(stack, aspect)));
            int cost = amount * ForbiddenConfig.value(ForbiddenConfig.BLOOD_VIS);
            // All or nothing: syphon takes whatever there is
            if (amount > 0 && network.getCurrentEssence() >= cost) {
                network.syphon(new SoulTicket(cost));
                // Vis is added only after the syphon. When an aspect cannot be paid it is skipped,
                // and later aspects may still fit.
                wand.addVis(stack, aspect, amount, false, true);
            }
        }
    }

    /**
     * Inkwell item built with m_41503_(100); the test sees its ink start at 100.
     */
    public static class Inkwell extends Item implements IScribeTools {
        public Inkwell() {
            super(new Item.Properties().m_41503_(100));
        }

        /** A write that the owner's network pays 25 LP for keeps its ink point in the well. */
        @Override
        public void setInk(ItemStack stack, int ink) {
            Binding binding = getBinding(stack);
            // Only a decrease is refunded, and only while the owner's network holds at least 25
            // LP. The write then stores ink + 1, so writing 99 over 100 keeps 100. Unbound wells,
            // or the blood toggle off, store the value as given.
            if (binding != null && IntegrationContent.bloodEnabled() && ink < getInk(stack) && NetworkHelper.getSoulNetwork(binding).getCurrentEssence() >= 25) {
                NetworkHelper.getSoulNetwork(binding).syphon(new SoulTicket(25));
                ink++;
            }
            IScribeTools.super.setInk(stack, ink);
        }

        /** The first player to use an unbound well becomes its owner. */
        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            // Binds only where f_46443_ is false and never replaces an owner, so later users leave
            // the first binding in place.
            if (!level.f_46443_ && getBinding(player.m_21120_(hand)) == null) bind(player.m_21120_(hand), player);
            return super.m_7203_(level, player, hand);
        }

        public Binding getBinding(ItemStack stack) {
            // A stack without a tag is unbound, and so is a binding tag without an id entry.
            CompoundTag tag = stack.m_41783_() == null ? null : stack.m_41783_().m_128469_("binding");
            return tag == null || !tag.m_128403_("id") ? null : new Binding(tag.m_128342_("id"), tag.m_128461_("name"));
        }
    }

    private BloodIntegration() {
    }
}
