// Stand-in for Forge's EffectiveSide.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.*;
import net.minecraftforge.fml.loading.*;

public final class EffectiveSide {
	public static LogicalSide get() { return GameHost.isServerThread() ? LogicalSide.SERVER : LogicalSide.CLIENT; }

	private EffectiveSide() {}
}
