/*
 * Adds four Botania special flowers and a Botania-mana recharge for three wand rods, all gated by
 * integration and config switches. Each flower name maps to a registered block and a block entity
 * type. The block looks its type up lazily by name. The type builds either the mana-generating
 * Tainthistle or the shared Functional class, which switches its stats and tick behaviour on the
 * name. Functional flowers spend stored mana on aspect essences, research points or a mob effect,
 * while Tainthistle clears nearby flux blocks to bank burn time that it turns into mana.
 */
package mileza.compat;

import mileza.Content;
import mileza.ForbiddenConfig;
import mileza.IntegrationContent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FiniteFluidBlock;
import tc4revival.content.TCItems;
import tc4revival.content.WandParts;
import tc4revival.content.WispEssenceItem;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.wands.WandRod;

import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.GeneratingFlowerBlockEntity;
import vazkii.botania.api.block_entity.RadiusDescriptor;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.forge.block.ForgeSpecialFlowerBlock;

public final class Botany {
    /**
     * Both maps are keyed by flower name and filled together in register, which must run before
     * type is called or any flower block entity is created.
     */
    private static final Map<String, RegistryObject<Block>> FLOWERS = new LinkedHashMap<>();
    private static final Map<String, RegistryObject<BlockEntityType<?>>> TYPES = new LinkedHashMap<>();

    public static void register() {
        for (String name : new String[]{"euclidaisy", "whisperweed", "tainthistle", "bloodthorn"}) {
            // The type is fetched through a supplier at use time, since the entity type for this
            // name is only registered a few lines later.
            FLOWERS.put(name, Content.block(name, () -> new ForgeSpecialFlowerBlock(MobEffects.f_19610_, 8,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50111_),
                    () -> type(name))));
            TYPES.put(name, Content.ENTITIES.register(name, () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> name.equals("tainthistle") ? new Tainthistle(pos, state) : new Functional(name, pos, state),
                    FLOWERS.get(name).get()).m_58966_(null)));
        }
    }

    /**
     * Unchecked cast from the stored wildcard type; a name that was never registered gives null
     * from the map and so a NullPointerException.
     */
    public static BlockEntityType<? extends SpecialFlowerBlockEntity> type(String name) { return (BlockEntityType) TYPES.get(name).get(); }

    public static void setup() {
        for (String name : new String[]{"livingwood", "dreamwood", "dreamwood_staff"}) {
            WandRod.registerUpdate("forbidden_magic:" + name, Botany::recharge);
        }
    }

    /**
     * Runs only when the level flag is clear, both switches are on, the player's tick counter is a
     * multiple of 40 and the stack is a casting wand.
     */
    private static void recharge(ItemStack stack, Player player) {
        if (player.m_9236_().f_46443_ || !IntegrationContent.botanyEnabled() || !ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND)
                || player.f_19797_ % 40 != 0 || !(stack.m_41720_() instanceof CastingWandItem wand)) return;
        boolean hotbar = false;
        // Compares by reference, so the stack must be the very object in one of the first nine
        // inventory slots; an equal copy does not count.
        for (int slot = 0; slot < 9; slot++) hotbar |= player.m_150109_().m_8020_(slot) == stack;
        if (!hotbar) return;
        String cap = WandParts.cap(stack.m_41783_()).tag;
        // Manasteel and elementium caps lower the mana cost per point of vis
        int cost = Math.max(0, ForbiddenConfig.value(ForbiddenConfig.MANA_VIS) - (cap.equals("forbidden_magic:manasteel") || cap.equals("forbidden_magic:elementium") ? 2 : 0));
        // With a configured rate of 5, a manasteel cap makes the cost 3 mana per vis, while a rate
        // of 1 clamps to 0.
        for (Aspect aspect : TCAspects.catalog().primals()) {
            // Refills at most 100 vis per primal per pass: a capacity of 250 with 200 held asks
            // for 50, costing 150 mana at cost 3.
            int amount = Math.min(100, Math.max(0, wand.capacity(stack) - wand.vis(stack, aspect)));
            // The exact request takes all the mana for this aspect or none, so an aspect is filled
            // only when fully paid, and aspects earlier in the loop keep their refill if mana runs
            // out later.
            if (amount > 0 && ManaItemHandler.instance().requestManaExact(stack, player, amount * cost, true))
                wand.addVis(stack, aspect, amount, false, true);
        }
    }

    public static final class Functional extends FunctionalFlowerBlockEntity {
        private final String kind;
        Functional(String kind, BlockPos pos, BlockState state) { super(Botany.type(kind), pos, state); this.kind = kind; }
        /**
         * Any kind other than the two named, here bloodthorn, takes the default branch in these
         * switches.
         */
        public int getColor() { return switch (kind) { case "euclidaisy" -> 0xFF8CFF; case "whisperweed" -> 0x745380; default -> 0x7D0600; }; }
        public int getMaxMana() { return switch (kind) { case "euclidaisy" -> 9000; case "whisperweed" -> 6000; default -> 360; }; }
        public boolean acceptsRedstone() { return true; }
        /**
         * The radii match the search boxes in tickFlower: 6 for bloodthorn, 3 for whisperweed, and
         * 0 for euclidaisy, which searches no area.
         */
        public RadiusDescriptor getRadius() { return RadiusDescriptor.Rectangle.square(getEffectivePos(), kind.equals("bloodthorn") ? 6 : kind.equals("whisperweed") ? 3 : 0); }

        @Override public void tickFlower() {
            super.tickFlower();
            // A redstone signal pauses all three behaviours.
            if (!(m_58904_() instanceof ServerLevel level) || redstoneSignal > 0 || !IntegrationContent.botanyEnabled()) return;
            var pos = getEffectivePos();
            // Waits for a full 9000 pool, checked every 400 ticks.
            if (kind.equals("euclidaisy") && ticksExisted % 400 == 0 && getMana() >= 9000) {
                var all = TCAspects.catalog().all().stream().filter(a -> !ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                        || !a.tag().equals("forbidden_magic:luxuria")).toList();
                // Four in ten picks are auram, and the rest are uniform over the catalog, which
                // can also yield auram, with luxuria left out when that option is set.
                var aspect = level.f_46441_.m_188503_(10) < 4 ? TCAspects.catalog().require("auram") : all.get(level.f_46441_.m_188503_(all.size()));
                var item = new ItemEntity(level, pos.m_123341_() + .5, pos.m_123342_() + .5, pos.m_123343_() + .5, ((WispEssenceItem) TCItems.WISP_ESSENCE.get()).of(aspect));
                item.m_32010_(10);
                // Mana is spent only if the essence entity was actually added to the level.
                if (level.m_7967_(item)) { addMana(-9000); sync(); level.m_8767_(ParticleTypes.f_123771_, pos.m_123341_() + .5, pos.m_123342_() + .5, pos.m_123343_() + .5, 20, .5, .5, .5, .02); }
            } else if (kind.equals("whisperweed") && ticksExisted % 300 == 0 && getMana() >= 6000) {
                var players = level.m_6443_(ServerPlayer.class, new AABB(pos).m_82400_(3), p -> !p.m_5833_());
                // With nobody in range it returns without spending, so the full pool waits for the
                // next 300-tick mark.
                if (players.isEmpty()) return;
                var player = players.get(level.f_46441_.m_188503_(players.size()));
                // One to three points, plus another one to three and one to five warp on a 2-in-10
                // roll, so two to six points at most.
                int amount = 1 + level.f_46441_.m_188503_(3);
                if (level.f_46441_.m_188503_(10) < 2) { amount += 1 + level.f_46441_.m_188503_(3); ThaumcraftApiHelper.addWarpToPlayer(player, 1 + level.f_46441_.m_188503_(5), true); }
                var primals = TCAspects.catalog().primals();
                var compounds = TCAspects.catalog().all().stream().filter(a -> !a.isPrimal() && (!ForbiddenConfig.value(ForbiddenConfig.NO_LUST) || !a.tag().equals("forbidden_magic:luxuria"))).toList();
                for (int i = 0; i < amount; i++) {
                    // Each point is primal when the roll is 3 to 24, i.e. 22 times in 25, and a
                    // non-primal aspect otherwise.
                    var choices = level.f_46441_.m_188503_(25) > 2 ? primals : compounds;
                    ThaumcraftApiHelper.addResearchPoints(player, thaumcraft.api.aspects.Aspect.wrap(choices.get(level.f_46441_.m_188503_(choices.size()))), (short) 1);
                }
                addMana(-6000); sync();
            } else if (kind.equals("bloodthorn") && IntegrationContent.bloodMagic() && ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC)) {
                // Mobs that already carry the effect are filtered out, so each one is charged
                // again only after its 60-tick effect has ended.
                for (LivingEntity e : level.m_6443_(LivingEntity.class, new AABB(pos.m_7918_(-6, -6, -6), pos.m_7918_(6, 6, 6)), e -> !(e instanceof Player) && !e.m_21023_(MobEffects.f_19613_))) {
                    // Each application costs 40 mana and is paid only when the effect is accepted;
                    // the loop stops once the pool holds less than 40.
                    if (getMana() < 40) break;
                    if (e.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 2))) addMana(-40);
                }
            }
        }
    }

    public static final class Tainthistle extends GeneratingFlowerBlockEntity {
        /**
         * Ticks left to generate, capped at 4000 whenever it is raised or read from a packet.
         */
        private int burnTime;
        Tainthistle(BlockPos pos, BlockState state) { super(Botany.type("tainthistle"), pos, state); }
        public int getColor() { return 0x4D00FF; }
        public int getMaxMana() { return 150; }
        public RadiusDescriptor getRadius() { return RadiusDescriptor.Rectangle.square(getEffectivePos(), 4); }
        @Override public void tickFlower() {
            super.tickFlower();
            if (!(m_58904_() instanceof ServerLevel level) || !IntegrationContent.botanyEnabled()) return;
            if (ticksExisted % 80 == 0) {
                var pos = getEffectivePos();
                boolean changed = false;
                // Scans a 9×9×9 cube every 80 ticks and skips positions that are not loaded.
                for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-4, -4, -4), pos.m_7918_(4, 4, 4))) {
                    if (!level.m_46805_(p)) continue;
                    var state = level.m_8055_(p);
                    var key = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
                    if (key == null || !key.m_135827_().equals("thaumcraft") || !(key.m_135815_().equals("flux_gas") || key.m_135815_().equals("flux_goo"))) continue;
                    // Quanta 8 gives depth 7 and 140 burn ticks, while quanta 1 or a block without
                    // the property gives none, but the block is still cleared.
                    int depth = state.m_61138_(FiniteFluidBlock.QUANTA) ? state.m_61143_(FiniteFluidBlock.QUANTA) - 1 : 0;
                    if (level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3)) { burnTime = Math.min(4000, burnTime + depth * 20); changed = true; }
                }
                // The sound and sync happen once per scan, however many blocks were cleared.
                if (changed) { level.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, .05f, .5f + level.f_46441_.m_188501_() * .5f); sync(); }
            }
            // Adds 3 mana on even ticks only; 140 burn ticks contain 70 even ones, so 210 mana is
            // offered.
            if (burnTime > 0) { if (ticksExisted % 2 == 0) addMana(3); burnTime--; m_6596_(); }
        }
        @Override public void writeToPacketNBT(CompoundTag tag) { super.writeToPacketNBT(tag); tag.m_128405_("burnTime", burnTime); }
        /**
         * Clamps received values into 0 to 4000.
         */
        @Override public void readFromPacketNBT(CompoundTag tag) { super.readFromPacketNBT(tag); burnTime = Math.max(0, Math.min(4000, tag.m_128451_("burnTime"))); }
    }

    private Botany() { }
}
