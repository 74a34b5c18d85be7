// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public enum Type { COMMON, CLIENT, SERVER }

	public String fileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
}
