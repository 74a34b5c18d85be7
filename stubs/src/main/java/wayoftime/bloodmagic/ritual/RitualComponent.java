// Stand-in for the blood mod's ritual component: a rune at an offset from the master stone.
package wayoftime.bloodmagic.ritual;

import net.minecraft.core.*;

public record RitualComponent(BlockPos offset, EnumRuneType rune) {}
