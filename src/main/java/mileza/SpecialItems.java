/*
 * Groups several Item subclasses as nested static classes that share no state. They are a food
 * that applies warp and effects with no curative items, a crystal whose name and tooltip come from
 * a mob id stored in its tag under "mob", and two SwordItem types. An inkwell ties ink use to
 * Thaumcraft research points, and a ring implements the Curios and runic armor interfaces.
 * Settings are read from ForbiddenConfig or TCConfig inside the methods that need them, at the
 * time of each call.
 */
package mileza;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.config.TCConfig;
import tc4revival.content.ElementalToolTier;
import tc4revival.content.GolemEntity;
import tc4revival.content.MaterialType;
import tc4revival.content.TCEffects;
import tc4revival.content.TCItems;
import tc4revival.content.ThaumiumToolTier;

import thaumcraft.api.IRepairable;
import thaumcraft.api.IRunicArmor;
import thaumcraft.api.IScribeTools;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class SpecialItems {
    /**
     * Food item built from a FoodProperties.Builder given 4 and 0.8F; its extra effects apply only
     * on the ServerPlayer path below.
     */
    public static class TaintFruit extends Item {
        public TaintFruit() {
            super(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(4).m_38758_(0.8F).m_38767_()));
        }

        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            // The parent's result is kept and returned unchanged after the extra effects, so the
            // returned stack is whatever the base Item computes.
            ItemStack result = super.m_5922_(stack, level, entity);
            // Only a ServerPlayer gets warp and effects; any other living entity, and the client
            // side, get just the parent's result.
            if (entity instanceof ServerPlayer player) {
                ThaumcraftApiHelper.addStickyWarpToPlayer(player, 1);
                uncurable(player, TCEffects.FLUX_TAINT.get());
                uncurable(player, MobEffects.f_19612_);
                // When the value drawn from the player's random source is under 0.4F, THAUMARHIA
                // is added as well and the dark purple warp.text.15 message is sent.
                if (player.m_217043_().m_188501_() < 0.4F) {
                    uncurable(player, TCEffects.THAUMARHIA.get());
                    player.m_5661_(Component.m_237115_("warp.text.15")
                            .m_130940_(ChatFormatting.DARK_PURPLE), false);
                }
            }
            return result;
        }

        private static void uncurable(Player player, net.minecraft.world.effect.MobEffect effect) {
            // Each effect lasts 600 ticks at amplifier 0, with both boolean flags set to true.
            MobEffectInstance instance = new MobEffectInstance(effect, 600, 0, true, true);
            // An empty curative item list gives Forge's item-based cure mechanism nothing to
            // match, so these effects run out their full duration.
            instance.setCurativeItems(List.of());
            player.m_7292_(instance);
        }
    }

    public static class MobCrystal extends Item {
        public MobCrystal() {
            super(new Item.Properties().m_41487_(1));
        }

        /**
         * Returns null when m_41782_ reports no tag; otherwise the "mob" string goes to
         * ResourceLocation.m_135820_ and its result is returned as is, so callers must handle
         * null.
         */
        public static ResourceLocation mob(ItemStack stack) {
            return stack.m_41782_() ? ResourceLocation.m_135820_(stack.m_41783_().m_128461_("mob")) : null;
        }

        @Override
        public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag advanced) {
            ResourceLocation id = mob(stack);
            // The aspect line appears only when an id is present and CageMobs.allowed accepts it,
            // so this method asks CageMobs.aspect only about allowed mobs.
            if (id != null && CageMobs.allowed(id)) {
                lines.add(Component.m_237113_(CageMobs.aspect(id).displayName()));
            }
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            ResourceLocation id = mob(stack);
            // Skips the registry lookup when the stack holds no id.
            var type = id == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(id);
            // A null type, from no id or an unregistered one, falls back to the empty-crystal key;
            // otherwise the type's m_20676_ component fills the argument of the mob_crystal key.
            return type == null
                    ? Component.m_237115_("item.forbidden_magic.mob_crystal_empty")
                    : Component.m_237110_("item.forbidden_magic.mob_crystal", type.m_20676_());
        }
    }

    /**
     * One class serves two variants chosen by fork: fork uses ThaumiumToolTier, the other
     * ElementalToolTier, and both get attack damage 3, attack speed -2.4F and UNCOMMON rarity.
     */
    public static class RitualWeapon extends SwordItem implements IRepairable {
        private final boolean fork;

        public RitualWeapon(boolean fork) {
            super(fork ? ThaumiumToolTier.INSTANCE : ElementalToolTier.INSTANCE,
                    3, -2.4F, new Item.Properties().m_41497_(Rarity.UNCOMMON));
            this.fork = fork;
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            // The alternate name needs both the fork variant and the SPORK config flag.
            if (fork && ForbiddenConfig.value(ForbiddenConfig.SPORK)) {
                return Component.m_237115_("item.forbidden_magic.diabolist_spork");
            }
            return super.m_7626_(stack);
        }

        @Override
        public boolean m_6832_(ItemStack repaired, ItemStack material) {
            // && binds tighter than ||, so this reads: the fork variant accepts Items.f_42692_,
            // the other accepts thaumium material, and either also accepts whatever the parent
            // check allows.
            return fork && material.m_150930_(Items.f_42692_)
                    || !fork && material.m_150930_(TCItems.material(MaterialType.THAUMIUM))
                    || super.m_6832_(repaired, material);
        }
    }

    /**
     * Wooden-tier sword whose hits and uses apply effects to animals, players and golems.
     */
    public static class RidingCrop extends SwordItem {
        public RidingCrop() {
            super(Tiers.WOOD, 3, -2.4F, new Item.Properties());
        }

        @Override
        public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
            // The parent's return value is ignored; this method returns true in every case.
            super.m_7579_(stack, target, attacker);
            // Effects are applied only when the attacker level's f_46443_ flag is false.
            if (!attacker.m_9236_().f_46443_) {
                // Horses and pigs get one effect at amplifier 5 for 200 ticks; players and both
                // golem kinds get three effects at amplifier 1; any other target gets nothing
                // extra.
                if (target instanceof AbstractHorse || target instanceof Pig) {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 5));
                } else if (target instanceof Player || target instanceof AbstractGolem || target instanceof GolemEntity) {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, 1));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1));
                }
            }
            return true;
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack held = player.m_21120_(hand);
            // Acts only when the vehicle returned by m_20202_ is a LivingEntity; otherwise the use
            // passes through with the held stack.
            if (player.m_20202_() instanceof LivingEntity mount) {
                if (!level.f_46443_) {
                    // Costs one durability point; the callback passes the hand so the break is
                    // reported for the slot the item was used from.
                    held.m_41622_(1, player, entity -> entity.m_21190_(hand));
                    // Deals 1.0 damage to the mount from a source built from the player's damage
                    // sources, then applies the amplifier 5 effect for 200 ticks.
                    mount.m_6469_(player.m_269291_().m_269264_(), 1.0F);
                    mount.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 5));
                }
                // The level's f_46443_ flag is passed to m_19092_, so the client and the server
                // return different results for the same use.
                return InteractionResultHolder.m_19092_(held, level.f_46443_);
            }
            return InteractionResultHolder.m_19098_(held);
        }

        @Override
        public boolean m_6832_(ItemStack stack, ItemStack material) {
            // Items.f_42454_ is accepted as repair material in addition to what the parent allows.
            return material.m_150930_(Items.f_42454_) || super.m_6832_(stack, material);
        }
    }

    /**
     * The infinite variant reports full ink and ignores writes; the finite variant has 100 max
     * damage and stores ink through the IScribeTools default methods.
     */
    public static class Inkwell extends Item implements IScribeTools {
        private final boolean infinite;

        public Inkwell(boolean infinite) {
            super(new Item.Properties().m_41503_(100)
                    .m_41497_(infinite ? Rarity.EPIC : Rarity.COMMON));
            this.infinite = infinite;
        }

        @Override
        public int getInk(ItemStack stack) {
            // 100 matches the max damage given in the constructor.
            return this.infinite ? 100 : IScribeTools.super.getInk(stack);
        }

        @Override
        public void setInk(ItemStack stack, int ink) {
            if (!this.infinite) {
                IScribeTools.super.setInk(stack, ink);
            }
        }

        @Override
        public boolean m_5812_(ItemStack stack) {
            // The bar appears only for a finite inkwell whose ink is 0.
            return !this.infinite && this.getInk(stack) == 0;
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack held = player.m_21120_(hand);
            // Nothing happens if the inkwell is infinite, still has ink, or research difficulty is
            // -1; only an empty finite inkwell with any other difficulty is exchanged.
            if (this.infinite || this.getInk(held) > 0 || easyResearch()) {
                return InteractionResultHolder.m_19098_(held);
            }
            if (player instanceof ServerPlayer serverPlayer) {
                for (var aspect : Aspect.getPrimalAspects()) {
                    // Every primal aspect gets 4 plus m_188503_(4) points, cast to short.
                    ThaumcraftApiHelper.addResearchPoints(serverPlayer, aspect,
                            (short) (4 + player.m_217043_().m_188503_(4)));
                }
                // The held stack is replaced by the item registered as thaumcraft:scribing_tools,
                // whose m_41721_ value is set from its own m_41776_ before it is returned.
                var replacement = new ItemStack(ForgeRegistries.ITEMS.getValue(
                        new ResourceLocation("thaumcraft", "scribing_tools")));
                replacement.m_41721_(replacement.m_41776_());
                return InteractionResultHolder.m_19090_(replacement);
            }
            // The client returns the held stack with the same result kind as the server branch.
            return InteractionResultHolder.m_19090_(held);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Passive gain runs only for a finite inkwell, with research difficulty -1, in a
            // ServerPlayer's inventory.
            if (this.infinite || !easyResearch() || !(entity instanceof ServerPlayer player)) {
                return;
            }
            // Runs when the player's f_19797_ counter is a multiple of 200.
            if (player.f_19797_ % 200 == 0) {
                List<Aspect> primals = Aspect.getPrimalAspects();
                // One primal aspect, picked by m_188503_ over the list size, gets 1 plus
                // m_188503_(4) points.
                ThaumcraftApiHelper.addResearchPoints(player,
                        primals.get(player.m_217043_().m_188503_(primals.size())),
                        (short) (1 + player.m_217043_().m_188503_(4)));
                // Each award raises the stack's m_41773_ value by one through m_41721_; once that
                // value is 50 or more, m_41774_(1) runs on the stack.
                stack.m_41721_(stack.m_41773_() + 1);
                if (stack.m_41773_() >= 50) {
                    stack.m_41774_(1);
                }
            }
        }

        /**
         * -1 is the only research difficulty value treated as easy research.
         */
        private boolean easyResearch() {
            return TCConfig.SERVER.researchDifficulty.get() == -1;
        }
    }

    /**
     * Single-stack Curios ring that returns 0 from getRunicCharge.
     */
    public static class NutritionRing extends Item implements ICurioItem, IRunicArmor {
        public NutritionRing() {
            super(new Item.Properties().m_41487_(1));
        }

        @Override
        public int getRunicCharge(ItemStack stack) {
            return 0;
        }
    }
}
