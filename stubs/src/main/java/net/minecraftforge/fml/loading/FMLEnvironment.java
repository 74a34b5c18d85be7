// Stand-in for Forge's FMLEnvironment.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public final class FMLEnvironment {
	/**
	 * Mutable and defaulting to server, where Forge's is final and set at launch.
	 */
	public static Dist dist = Dist.DEDICATED_SERVER;

	private FMLEnvironment() {}
}
