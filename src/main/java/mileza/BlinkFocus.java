/*
 * A wand focus that moves the caster to the block face it looks at within 128 units, costing
 * perditio plus one extra aspect chosen by the hellfire or pandemonium upgrade. cast traces the
 * look ray and offsets the landing off the hit face. It then checks the moved box and tests the
 * wand's payment with the final flag false. Next it posts a cancellable teleport event whose
 * target listeners may change, rechecks, and makes the consume call with the final flag true. With
 * hellfire, living entities near the landing are damaged; with pandemonium, Mob entities that
 * implement Enemy are pulled to the caster's starting point.
 */
package mileza;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;

import thaumcraft.api.wands.ItemFocusBasic;

public final class BlinkFocus extends ItemFocusBasic {
    private boolean has(ItemStack focus, String id) {
        // Upgrade ids are looked up under the forbidden_magic namespace, and any level above zero
        // counts.
        return getUpgradeLevel(focus, "forbidden_magic:" + id) > 0;
    }

    public int color(ItemStack stack) {
        return 0x909090;
    }

    public String sortingPrefix() {
        return "BLINK";
    }

    public String depthTexture() {
        return "forbidden_magic:item/focus_blink";
    }

    public String ornamentTexture() {
        return "forbidden_magic:item/focus_blink_orn";
    }

    public Map<Aspect, Integer> costs(ItemStack focus) {
        Map<Aspect, Integer> costs = new LinkedHashMap<>();
        // The LinkedHashMap keeps perditio first. Hellfire is tested before pandemonium, so a
        // focus carrying both pays ignis and not ordo.
        costs.put(TCAspects.catalog().require("perditio"), 300);
        if (has(focus, "hellfire")) {
            costs.put(TCAspects.catalog().require("ignis"), 100);
        } else if (has(focus, "pandemonium")) {
            costs.put(TCAspects.catalog().require("ordo"), 100);
        }
        return costs;
    }

    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) {
        // Ranks outside 1 to 5 offer nothing. Rank 1, and ranks 3 to 5 without either special
        // upgrade, fall through to FRUGAL alone.
        if (rank < 1 || rank > 5) return List.of();
        if (rank == 2) {
            return List.of(FocusUpgrade.FRUGAL,
                    FocusUpgrade.require("forbidden_magic:hellfire"),
                    FocusUpgrade.require("forbidden_magic:pandemonium"));
        }
        // Hellfire is checked first, so it decides the offer if a focus somehow has both.
        if (rank >= 3 && has(focus, "hellfire")) {
            return List.of(FocusUpgrade.POTENCY, FocusUpgrade.FRUGAL, FocusUpgrade.ENLARGE);
        }
        if (rank >= 3 && has(focus, "pandemonium")) {
            return List.of(FocusUpgrade.FRUGAL, FocusUpgrade.ENLARGE);
        }
        return List.of(FocusUpgrade.FRUGAL);
    }

    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level level, Player player,
                                                   InteractionHand hand, BlockHitResult ignored) {
        // Only a ServerPlayer whose held item is a CastingWandItem gets past here. This return
        // uses m_19098_, unlike the m_19100_ used by every later rejection.
        if (!(player instanceof ServerPlayer serverPlayer) || !(stack.m_41720_() instanceof CastingWandItem wand)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(128.0));
        BlockHitResult hit = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19100_(stack);
        }
        Vec3 target = hit.m_82450_();
        // Offset the landing point off the hit face so the player's box clears the block
        Vec3 destination = switch (hit.m_82434_()) {
            case DOWN -> target.m_82520_(0.0, -player.m_20206_() - 0.01, 0.0);
            case UP -> target.m_82520_(0.0, 0.01, 0.0);
            // A side hit steps out along the face normal by half of m_20205_ plus 0.01. With a
            // value of 0.6, an east face at x = 10.0 gives x = 10.31. A DOWN hit lowers the
            // landing by m_20206_ plus 0.01, so the box sits wholly under the face.
            default -> target.m_82520_(hit.m_82434_().m_122429_() * (player.m_20205_() / 2.0F + 0.01), 0.0,
                    hit.m_82434_().m_122431_() * (player.m_20205_() / 2.0F + 0.01));
        };
        BlockPos pos = BlockPos.m_274446_(destination);
        // The box is the caster's current box shifted by destination minus current position, so it
        // tests the space the caster would occupy on arrival.
        AABB box = player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_()));
        if (!level.m_46805_(pos) || !level.m_6857_().m_61935_(box)
                || pos.m_123342_() < level.m_141937_() || destination.f_82480_ + player.m_20206_() >= level.m_151558_()
                || !level.m_45756_(player, box)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        ItemStack focus = attached(stack);
        Map<Aspect, Integer> cost = costs(focus);
        // This call passes false as its last flag and runs before the event. The call with true
        // runs only after every later check that can abort has passed.
        if (!wand.consumeForPlayer(stack, player, cost, false, false, false)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        var event = new EntityTeleportEvent(player, destination.f_82479_, destination.f_82480_, destination.f_82481_);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        // Listeners may change the target, so the destination and box are rebuilt from the event
        // and checked again before the final consume call.
        destination = new Vec3(event.getTargetX(), event.getTargetY(), event.getTargetZ());
        box = player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_()));
        if (!level.m_46805_(BlockPos.m_274446_(destination)) || !level.m_45756_(player, box)
                || !level.m_6857_().m_61935_(box)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        if (!wand.consumeForPlayer(stack, player, cost, false, false, true)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        Vec3 old = player.m_20182_();
        // Each ENLARGE level adds 1.5 to the base 3.0. At level 2 the box around the landing grows
        // by 6.0 on every side.
        double range = 3.0 + 1.5 * upgradeLevel(focus, FocusUpgrade.ENLARGE.id);
        List<LivingEntity> mobs = level.m_6443_(LivingEntity.class, new AABB(destination, destination).m_82400_(range),
                mob -> mob != player);
        if (has(focus, "hellfire")) {
            // Damage is 3 plus 3 per POTENCY level, so level 1 gives 6, and the same number is
            // passed to m_20254_.
            int damage = 3 + 3 * upgradeLevel(focus, FocusUpgrade.POTENCY.id);
            for (LivingEntity mob : mobs) {
                // Other players are spared unless player.m_7099_(other) returns true.
                if (mob instanceof Player other && !player.m_7099_(other)) continue;
                mob.m_6469_(player.m_269291_().m_269104_(player, player), damage);
                mob.m_20254_(damage);
            }
        } else if (has(focus, "pandemonium")) {
            for (LivingEntity mob : mobs) {
                if (!(mob instanceof Mob) || !(mob instanceof Enemy)) continue;
                // The mob's box is shifted to the caster's starting point, and the mob moves only
                // if that box passes m_45756_.
                AABB pullBox = mob.m_20191_().m_82383_(old.m_82546_(mob.m_20182_()));
                if (level.m_45756_(mob, pullBox)) mob.m_6021_(old.f_82479_, old.f_82480_, old.f_82481_);
            }
        }
        serverPlayer.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        serverPlayer.f_19789_ = 0.0F;
        serverPlayer.m_284548_().m_8767_(ParticleTypes.f_123762_, old.f_82479_, old.f_82480_ + 0.8,
                old.f_82481_, 8, 0.3, 0.7, 0.3, 0.0);
        serverPlayer.m_284548_().m_8767_(ParticleTypes.f_123744_, destination.f_82479_, destination.f_82480_ + 0.8,
                destination.f_82481_, 8, 0.3, 0.7, 0.3, 0.0);
        // m_20183_ is read after the move, so the sound plays at the landing.
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
        return InteractionResultHolder.m_19090_(stack);
    }
}
