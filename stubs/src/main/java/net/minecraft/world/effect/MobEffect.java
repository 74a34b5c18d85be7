// Stand-in for the game's MobEffect, with Forge's client extension hook.
package net.minecraft.world.effect;

import java.util.function.*;
import net.minecraftforge.client.extensions.common.*;


public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private Object clientExtension;

	public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color;
		if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) initializeClient(e -> clientExtension = e);
	}

	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {}
	/** The client extension that initializeClient handed over, if any. */
	public Object clientExtension() { return clientExtension; }
}
