package mileza.compat;

import java.util.function.Supplier;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import thaumcraft.api.IScribeTools;

import wayoftime.bloodmagic.core.data.Binding;
import wayoftime.bloodmagic.orb.BloodOrb;

/** Content and hooks that exist only with the blood mod present. */
public final class BloodIntegration {
    public static final Supplier<BloodOrb> ORB = () -> null;

    public static void register() {
    }

    public static void setup() {
    }

    public static Binding bind(ItemStack stack, Player player) {
        return null;
    }

    public static void enforceSeal(Player player) {
    }

    public static class Inkwell extends Item implements IScribeTools {
        public Inkwell() {
            super(new Item.Properties().m_41503_(100));
        }

        public Binding getBinding(ItemStack stack) {
            return null;
        }
    }

    private BloodIntegration() {
    }
}
