// Stand-in for curios' SlotContext.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.*;

/**
 * Curios' own SlotContext also carries cosmetic and visible flags.
 */
public record SlotContext(String identifier, LivingEntity entity, int index) {}
