// Stand-in for curios' SlotContext: the slot an accessory is worn in, and by whom.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.*;

public record SlotContext(String identifier, LivingEntity entity, int index) {}
