/*
 * Gives the mod's rods their behaviour, mostly by refilling vis on the server. setup registers
 * tick as the per-rod update for five rods and adds a "hellfire" wand trigger. Each handler reads
 * the rod id from the stack's tag through WandParts and branches on its suffix or full id. hurt
 * and tooltip are instance event handlers; ForbiddenMagic registers an instance on the Forge bus.
 * creative lists the wand stacks that are offered. For the profane rod, tick and tooltip share the
 * "contract" tag value, and tick renames the rod once that value reaches zero.
 */
package mileza;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.WandFocusItem;
import tc4revival.content.WandParts;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.wands.WandRod;
import thaumcraft.api.wands.WandTriggerRegistry;

public final class DarkWands {
    /**
     * Called for each of the five rods passed to WandRod.registerUpdate in setup. Only profane and
     * the shared 100-tick branch use the f_19797_ counter as a clock. neutronium rods end after
     * filling, so they never reach the later branches.
     */
    private static void tick(ItemStack stack, Player player) {
        // Work is skipped unless the item is a CastingWandItem and the level's f_46443_ flag is
        // false.
        if (!(stack.m_41720_() instanceof CastingWandItem wand)
                || player.m_9236_().f_46443_) {
            return;
        }
        String rod = WandParts.rod(stack.m_41783_()).tag;
        int capacity = wand.capacity(stack);

        // Asks addVis for a full capacity of every primal on each call. Any clamping at capacity
        // is left to addVis.
        if (rod.endsWith(":neutronium") || rod.endsWith(":neutronium_staff")) {
            for (Aspect aspect : TCAspects.catalog().primals()) {
                wand.addVis(stack, aspect, capacity, false, true);
            }
            return;
        }

        // Runs on every call, before the 100-tick gate, so it applies to the infernal rod on every
        // update and not only on refill ticks.
        if (rod.endsWith(":infernal")) {
            player.m_20095_();
            player.m_21195_(MobEffects.f_19615_);
        }

        // Works once every 20 counts of f_19797_, and only for a ServerPlayer, because warp and
        // research need the server player.
        if (rod.endsWith(":profane")) {
            if (player.f_19797_ % 20 != 0 || !(player instanceof ServerPlayer owner)) {
                return;
            }
            CompoundTag data = stack.m_41784_();
            // The first time the tag has no contract, it is set to a 25000 vis budget and the
            // ROD_profane research is completed.
            if (!data.m_128441_("contract")) {
                data.m_128405_("contract", 25000);
                ThaumcraftApiHelper.completeResearch(owner, ForbiddenMagic.ID + ":ROD_profane");
            }
            // A negative stored contract is treated as zero, which gives no refills and leads
            // straight into the conversion below.
            int remaining = Math.max(0, data.m_128451_("contract"));
            for (Aspect aspect : TCAspects.catalog().primals()) {
                // Tops each primal up toward capacity, limited by what is left of the budget.
                // Example: capacity 5000, ignis at 4800, remaining 100 gives amount = min(100,
                // 200) = 100. Remaining drops to 0 and the loop stops.
                int amount = Math.min(remaining, Math.max(0, capacity - wand.vis(stack, aspect)));
                if (amount == 0) {
                    continue;
                }
                wand.addVis(stack, aspect, amount, false, true);
                remaining -= amount;
                // Warp is rolled once per primal that received vis, and the draw is compared with
                // the amount just added, so bigger top-ups pass more often.
                if (player.m_217043_().m_188503_(2501) < amount) {
                    ThaumcraftApiHelper.addStickyWarpToPlayer(owner, 1);
                }
                if (remaining == 0) {
                    break;
                }
            }
            // Writes the budget back on every 20-tick pass, including when nothing was added.
            stack.m_41784_().m_128405_("contract", remaining);
            if (remaining == 0) {
                // Renames the rod to profaned. That id is not among the rods setup registers for
                // this callback, so this branch stops running for the stack.
                stack.m_41784_().m_128359_("rod", ForbiddenMagic.ID + ":profaned");
                ThaumcraftApiHelper.addStickyWarpToPlayer(owner, 1);
                owner.m_284548_().m_8767_(ParticleTypes.f_123813_,
                        player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 1, 0, 0, 0, 0);
            }
            return;
        }

        if (player.f_19797_ % 100 != 0) {
            return;
        }
        // A tainted rod counts only while the biome id at the player's position is
        // thaumcraft:tainted_land. Outside that biome its maximum stays 0 and nothing is added.
        boolean tainted = rod.endsWith(":tainted") && player.m_9236_()
                .m_204166_(player.m_20183_())
                .m_203543_()
                .map(id -> id.m_135782_().toString().equals("thaumcraft:tainted_land"))
                .orElse(false);
        // Adds at most 1 vis per primal every 100 counts, and only while that primal is below its
        // cap. Example: infernal rod, capacity 500. Ignis is capped at 100, so at 99 it gains one.
        // The other primals are capped at 50 only in the dimension Level.f_46429_, and at 0 in any
        // other.
        for (Aspect aspect : TCAspects.catalog().primals()) {
            int maximum = 0;
            if (tainted) {
                maximum = capacity / 10;
            } else if (rod.endsWith(":infernal")) {
                if (aspect.tag().equals("ignis")) {
                    maximum = capacity / 5;
                } else if (player.m_9236_().m_46472_() == Level.f_46429_) {
                    maximum = capacity / 10;
                }
            }
            if (wand.vis(stack, aspect) < maximum) {
                wand.addVis(stack, aspect, 1, true, true);
            }
        }
    }

    @SubscribeEvent
    public void hurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        ItemStack stack = player.m_21205_();
        if (!(stack.m_41720_() instanceof CastingWandItem wand)) {
            return;
        }
        String rod = WandParts.rod(stack.m_41783_()).tag;
        // For the infernal rod, cancels the whole hurt event when the source is in the
        // DamageTypeTags.f_268745_ tag or is DamageTypes.f_268493_.
        if (rod.equals(ForbiddenMagic.ID + ":infernal")
                && (event.getSource().m_269533_(DamageTypeTags.f_268745_)
                || event.getSource().m_276093_(DamageTypes.f_268493_))) {
            event.setCanceled(true);
        }
        if (rod.equals(ForbiddenMagic.ID + ":tainted")
                && event.getSource().m_19385_().equals("taint")) {
            List<Aspect> aspects = TCAspects.catalog().primals();
            // Three independent random picks, so the same primal can gain 2 or 3 in one hit.
            for (int i = 0; i < 3; i++) {
                wand.addVis(stack, aspects.get(player.m_217043_().m_188503_(aspects.size())), 1, true, true);
            }
        }
    }

    @SubscribeEvent
    public void tooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!(stack.m_41720_() instanceof CastingWandItem)) {
            return;
        }
        String rod = WandParts.rod(stack.m_41783_()).tag;
        // startsWith also matches the converted profaned rod, so its contract line (usually 0)
        // stays visible. A wand without the tag shows the 25000 starting budget.
        if (rod.startsWith(ForbiddenMagic.ID + ":profane")) {
            event.getToolTip().add(Component.m_237110_("tooltip." + ForbiddenMagic.ID + ".contract",
                    stack.m_41782_() && stack.m_41783_().m_128441_("contract")
                            ? stack.m_41783_().m_128451_("contract")
                            : 25000));
        }
        if (rod.startsWith(ForbiddenMagic.ID + ":neutronium")) {
            event.getToolTip().add(Component.m_237115_("tooltip.creativeonly"));
        }
    }

    /**
     * Must run after the rod and trigger registries exist; ForbiddenMagic calls it from the
     * enqueued common-setup work.
     */
    public static void setup() {
        for (String rod : List.of("tainted", "infernal", "profane", "neutronium", "neutronium_staff")) {
            WandRod.registerUpdate(ForbiddenMagic.ID + ":" + rod, DarkWands::tick);
        }
        WandTriggerRegistry.register(new ResourceLocation(ForbiddenMagic.ID, "hellfire"),
                state -> state.m_60713_(Blocks.f_50080_) || state.m_60713_(Blocks.f_50134_),
                context -> {
                    Player player = context.m_43723_();
                    // Returns PASS unless all hold: a server player clicks the top face with a
                    // CastingWandItem that has no attached focus, and the HELLFIRE research is
                    // complete.
                    if (!(player instanceof ServerPlayer owner)
                            || context.m_43719_() != Direction.UP
                            || !(context.m_43722_().m_41720_() instanceof CastingWandItem wand)
                            || !WandFocusItem.attached(context.m_43722_()).m_41619_()
                            || !ThaumcraftApiHelper.isResearchComplete(owner, ForbiddenMagic.ID + ":HELLFIRE")) {
                        return InteractionResult.PASS;
                    }
                    // Fire goes in the block above the clicked one, so that space must pass the
                    // level and player checks below.
                    BlockPos position = context.m_8083_().m_7494_();
                    ServerLevel level = owner.m_284548_();
                    ItemStack wandStack = context.m_43722_();
                    if (!level.m_46859_(position)
                            || !level.m_7966_(owner, position)
                            || !owner.m_36204_(position, Direction.UP, wandStack)) {
                        return InteractionResult.PASS;
                    }
                    // The fire state comes from BaseFireBlock for this position and must itself
                    // accept the spot before any vis is touched.
                    BlockState state = BaseFireBlock.m_49245_(level, position);
                    if (!state.m_60710_(level, position)) {
                        return InteractionResult.PASS;
                    }
                    Map<Aspect, Integer> cost = Map.of(TCAspects.catalog().require("ignis"), 200);
                    // This call, with the last flag false, decides whether the Forge placement
                    // event is posted at all. The second call, with the flag true, runs only if
                    // that event was not cancelled, so a cancelled placement does not reach it.
                    if (!wand.consumeForPlayer(wandStack, owner, cost, false, false, false)) {
                        return InteractionResult.PASS;
                    }
                    BlockSnapshot snapshot = BlockSnapshot.create(level.m_46472_(), level, position);
                    if (ForgeEventFactory.onBlockPlace(owner, snapshot, Direction.UP)) {
                        return InteractionResult.PASS;
                    }
                    if (!wand.consumeForPlayer(wandStack, owner, cost, false, false, true)) {
                        return InteractionResult.PASS;
                    }
                    level.m_7731_(position, state, 3);
                    level.m_5594_(null, position, SoundEvents.f_11874_, SoundSource.BLOCKS, 1, 1);
                    return InteractionResult.SUCCESS;
                });
    }

    /**
     * The neutronium and profane wands use the fourth createWand flag set to true, unlike the
     * others. The cross-mod wands appear only when CROSS_WAND is on and their integration reports
     * itself enabled.
     */
    public static void creative(Consumer<ItemStack> output) {
        for (String rod : List.of("tainted", "infernal")) {
            output.accept(ThaumcraftApi.createWand(ForbiddenMagic.ID + ":" + rod, "thaumium", false, false));
        }
        for (String rod : List.of("neutronium", "neutronium_staff")) {
            output.accept(ThaumcraftApi.createWand(ForbiddenMagic.ID + ":" + rod,
                    ForbiddenMagic.ID + ":orichalcum", false, true));
        }
        output.accept(ThaumcraftApi.createWand(ForbiddenMagic.ID + ":profane", "iron", false, true));
        if (!ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND)) {
            return;
        }
        if (IntegrationContent.bloodEnabled()) {
            for (String rod : List.of("blood", "blood_staff")) {
                output.accept(ThaumcraftApi.createWand(ForbiddenMagic.ID + ":" + rod,
                        ForbiddenMagic.ID + ":alchemical", false, false));
            }
        }
        if (IntegrationContent.botanyEnabled()) {
            output.accept(ThaumcraftApi.createWand(ForbiddenMagic.ID + ":livingwood",
                    ForbiddenMagic.ID + ":manasteel", false, false));
            for (String rod : List.of("dreamwood", "dreamwood_staff")) {
                output.accept(ThaumcraftApi.createWand(ForbiddenMagic.ID + ":" + rod,
                        ForbiddenMagic.ID + ":elementium", false, false));
            }
            output.accept(ThaumcraftApi.createWand("wood",
                    ForbiddenMagic.ID + ":terrasteel", false, false));
        }
    }
}
