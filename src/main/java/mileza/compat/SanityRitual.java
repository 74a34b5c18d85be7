/*
 * Blood Magic ritual that gives nearby players Thaumcraft's warp ward, paid from the owner's life
 * essence. Every 600 ticks it finds the non-spectator players in range. It pays 15000 essence for
 * each player whose ward is missing or about to run out, then grants a 602-tick ward. Steadfast
 * demon will of 4 or more triples the range, and 4 will is drained after a paid run. On some runs
 * a granted player also gains a small amount of warp.
 */
package mileza.compat;

import mileza.IntegrationContent;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.AABB;

import tc4revival.content.TCEffects;

import thaumcraft.api.ThaumcraftApiHelper;

import wayoftime.bloodmagic.api.compat.EnumDemonWillType;
import wayoftime.bloodmagic.demonaura.WorldDemonWillHandler;
import wayoftime.bloodmagic.ritual.EnumRuneType;
import wayoftime.bloodmagic.ritual.IMasterRitualStone;
import wayoftime.bloodmagic.ritual.Ritual;
import wayoftime.bloodmagic.ritual.RitualComponent;
import wayoftime.bloodmagic.ritual.RitualRegister;

@RitualRegister("forbidden_magic_sanity")
public final class SanityRitual extends Ritual {
    public SanityRitual() {
        // Registry name, a level of 1, a cost of 20000 and a translation key.
        super("forbidden_magic_sanity", 1, 20000, "ritual.forbidden_magic.sanity");
    }

    public int getRefreshCost() { return 15000; }

    public Ritual getNewCopy() { return new SanityRitual(); }

    @Override
    public void performRitual(IMasterRitualStone stone) {
        // Runs only every 600 ticks on the server
        if (!(stone.getWorldObj() instanceof ServerLevel level) || !IntegrationContent.bloodEnabled() || level.m_46467_() % 600 != 0) return;
        var pos = stone.getMasterBlockPos();
        // Boost needs at least 4 steadfast will, which is the same amount drained at the end of a
        // paid run.
        boolean boost = getWillRespectingConfig(level, pos, EnumDemonWillType.STEADFAST, stone.getActiveWillConfig()) >= 4;
        int range = boost ? 45 : 15;
        var players = level.m_6443_(ServerPlayer.class, new AABB(pos).m_82400_(range), player -> !player.m_5833_());
        var network = stone.getOwnerNetwork();
        // The essence check counts every player in range, not only those who will be charged.
        // Example: with three players and one needing a ward, 45000 essence is required but only
        // 15000 is drawn.
        if (network.getCurrentEssence() < (long) getRefreshCost() * players.size()) {
            network.causeNausea();
            return;
        }
        var targets = players.stream().filter(player -> {
            var effect = player.m_21124_(TCEffects.WARP_WARD.get());
            // 600 matches the run interval: a ward with 600 ticks or less left would end before or
            // at the next run, so it is renewed now.
            return effect == null || effect.m_19557_() <= 600;
        }).toList();
        if (targets.isEmpty()) return;
        int upkeep = getRefreshCost() * targets.size();
        // If the syphon returns less than the full upkeep, no ward is given and no will is
        // drained.
        if (network.syphon(stone.ticket(upkeep)) < upkeep) return;
        for (var player : targets) {
            // 602 ticks outlasts the 600-tick interval, so a renewed ward does not lapse before
            // the next run refreshes it.
            var effect = new MobEffectInstance(TCEffects.WARP_WARD.get(), 602, 0, true, true);
            // An empty curative list means no item, such as milk, can clear the ward.
            effect.setCurativeItems(List.of());
            player.m_7292_(effect);
            // Only runs on a multiple of 2400 ticks qualify, which is every fourth run. Then
            // nextInt(35) of 0 to 3 passes, a 4 in 35 chance per player, and adds 1 to 3 warp.
            if (level.m_46467_() % 2400 == 0 && level.f_46441_.m_188503_(35) <= 3)
                ThaumcraftApiHelper.addWarpToPlayer(player, 1 + level.f_46441_.m_188503_(3), true);
        }
        if (boost) WorldDemonWillHandler.drainWill(level, pos, EnumDemonWillType.STEADFAST, 4, true);
    }

    @Override
    public void gatherComponents(Consumer<RitualComponent> components) {
        addCornerstones(components, 4, 1, EnumRuneType.DUSK);
        addCornerstones(components, 4, 2, EnumRuneType.EARTH);
        addCornerstones(components, 4, 4, EnumRuneType.AIR);
        addOffsetRunes(components, 4, 1, 4, EnumRuneType.EARTH);
        addCornerstones(components, 3, 4, EnumRuneType.FIRE);
    }

    /**
     * Adds four runes of one type at the given height, placed offset blocks out in both directions
     * along the two horizontal axes from the master stone.
     */
    private void addCornerstones(Consumer<RitualComponent> components, int offset, int height, EnumRuneType type) {
        addRune(components, offset, height, 0, type);
        addRune(components, -offset, height, 0, type);
        addRune(components, 0, height, offset, type);
        addRune(components, 0, height, -offset, type);
    }
}
