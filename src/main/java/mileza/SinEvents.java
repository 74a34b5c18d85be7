/*
 * Two game-bus handlers scale a mob's loot by the dark enchantment levels on the killer's held
 * item. drops adds emerald nuggets for greedy, plus one for silverfish when the config allows it.
 * experience multiplies dropped experience by the educational level plus one. Both are instance
 * methods, so an instance has to be registered on the bus. They share no state.
 */
package mileza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Game-bus handlers for the sin behaviour. */
public final class SinEvents {
    /**
     * The early return comes first, so the silverfish bonus also needs a player kill.
     */
    @SubscribeEvent
    public void drops(LivingDropsEvent event) {
        // Only kills by a player count, judged by the weapon in the player's main hand.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        LivingEntity mob = event.getEntity();
        // Greedy gives one to three nuggets per level.
        int nuggets = DarkEnchantments.level("greedy", player.m_21205_()) * (1 + mob.m_217043_().m_188503_(3));
        // A type with no registry key gives a null id and skips the bonus. Vanilla silverfish and
        // any specialmobs type whose path ends in silverfish both qualify.
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
        // Silverfish, as CageMobs counts them, give one more while SILVERFISH_EMERALDS is on.
        if (id != null && (id.toString().equals("minecraft:silverfish")
                || id.m_135827_().equals("specialmobs") && id.m_135815_().endsWith("silverfish"))
                && ForbiddenConfig.value(ForbiddenConfig.SILVERFISH_EMERALDS)) nuggets++;
        // Nothing drops when the total is zero, for example greedy 0 on a non-silverfish. Greedy 2
        // with a roll of 2, on a silverfish, gives 2*3+1 = 7 nuggets in one stack at the mob's
        // position.
        if (nuggets > 0) event.getDrops().add(new ItemEntity(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(),
                mob.m_20189_(), new ItemStack(Content.EMERALD_NUGGET.get(), nuggets)));
    }

    @SubscribeEvent
    public void experience(LivingExperienceDropEvent event) {
        // The game fires this for kills without a player too; those have no weapon to read.
        Player player = event.getAttackingPlayer();
        if (player == null) return;
        // Each educational level adds the mob's experience once more.
        int level = DarkEnchantments.level("educational", player.m_21205_());
        // Level 0 leaves the amount unchanged. Level 3 on a mob dropping 5 experience gives 5*4 =
        // 20.
        event.setDroppedExperience(event.getDroppedExperience() * (1 + level));
    }
}
