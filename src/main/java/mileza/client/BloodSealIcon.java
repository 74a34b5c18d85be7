/*
 * Draws this effect's icon from the shared potions texture at fixed source coordinates, both on
 * the inventory screen and in the in-game overlay. Both methods return true, so Forge skips its
 * default icon drawing.
 */
package mileza.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public final class BloodSealIcon implements IClientMobEffectExtensions {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("forbidden_magic:textures/misc/potions.png");

    @Override
    public boolean renderInventoryIcon(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics graphics, int x, int y, int blitOffset) {
        graphics.m_280218_(TEXTURE, x + 6, y + 7, 72, 198, 18, 18);
        return true;
    }

    @Override
    public boolean renderGuiIcon(MobEffectInstance instance, Gui gui, GuiGraphics graphics, int x, int y, float z, float alpha) {
        // Sets the draw color to 1,1,1 with the overlay's alpha so the icon fades with it. The
        // finally block restores all ones, even if drawing throws, so later draws aren't left
        // translucent.
        graphics.m_280246_(1, 1, 1, alpha);
        try {
            graphics.m_280218_(TEXTURE, x + 3, y + 3, 72, 198, 18, 18);
        } finally {
            graphics.m_280246_(1, 1, 1, 1);
        }
        return true;
    }
}
