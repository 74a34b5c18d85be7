// Stand-in for Forge's EffectiveSide: the server thread is the server side, any other thread the client.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.*;
import net.minecraftforge.fml.loading.*;

public final class EffectiveSide {
	public static LogicalSide get() { return GameHost.isServerThread() ? LogicalSide.SERVER : LogicalSide.CLIENT; }

	private EffectiveSide() {}
}
