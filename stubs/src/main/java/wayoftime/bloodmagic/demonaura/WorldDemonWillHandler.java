// Stand-in for the blood mod's demon will in the world.
package wayoftime.bloodmagic.demonaura;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import wayoftime.bloodmagic.api.compat.EnumDemonWillType;

public final class WorldDemonWillHandler {
    public static double drainWill(Level level, BlockPos pos, EnumDemonWillType type, double amount, boolean doDrain) { return 0; }

    private WorldDemonWillHandler() {}
}
