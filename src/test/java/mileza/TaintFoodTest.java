/*
 * Has a fake player finish eating one of two taint fruits, then checks the sticky warp gained, the
 * stack shrinking to one and two lasting effects. It then asks Forge for taint coal's burn time
 * under the given recipe type.
 */
package mileza;

import static mileza.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.ForgeHooks;

import org.junit.jupiter.api.Test;

import tc4revival.content.TCEffects;
import thaumcraft.api.ThaumcraftApiHelper;

/** J15: eating taint fruit warps and afflicts; taint coal burns. */
class TaintFoodTest {
    @Test
    void taintFruitWarpsAndTaintCoalBurns() {
        server(() -> {
            var player = player(new BlockPos(0, 64, 0));
            var fruit = new ItemStack(Content.TAINT_FRUIT.get(), 2);
            // The callback is invoked straight on the item with the level and player, so no eating
            // time has to pass.
            fruit.m_41720_().m_5922_(fruit, level(), player);
            assertEquals(1, ThaumcraftApiHelper.getStickyWarp(player));
            assertEquals(1, fruit.m_41613_());
            for (var effect : new net.minecraft.world.effect.MobEffect[]{TCEffects.FLUX_TAINT.get(), MobEffects.f_19612_}) {
                var instance = player.m_21124_(effect);
                // Each of the two effects must last 600 ticks and have an empty curative list, so
                // that no cure item removes it.
                assertTrue(instance.m_19557_() == 600 && instance.getCurativeItems().isEmpty());
            }
            int burn = ForgeHooks.getBurnTime(new ItemStack(Content.TAINT_COAL.get()), RecipeType.f_44108_);
            // Only a range is checked: the burn time must be positive and at most 2400.
            assertTrue(burn >= 1 && burn <= 2400);
        });
    }
}
