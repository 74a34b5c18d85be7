// Stand-in for the magic mod's server config.
package tc4revival.config;

import net.minecraftforge.common.*;

public final class TCConfig {
	public static final ForgeConfigSpec SERVER_SPEC;
	public static final Server SERVER;

	static {
		ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
		SERVER = new Server(b);
		SERVER_SPEC = b.build();
	}

	public static final class Server {
		public final ForgeConfigSpec.IntValue researchDifficulty;

		Server(ForgeConfigSpec.Builder b) {
			b.push("research");
			researchDifficulty = b.defineInRange("researchDifficulty", 0, -1, 1);
			b.pop();
		}
	}

	private TCConfig() {}
}
