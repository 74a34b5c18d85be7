// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.loading.*;

public final class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() { return INSTANCE; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { GameHost.configs().add(new ModConfig(type, spec, GameHost.activeMod())); }

	private ModLoadingContext() {}
}
