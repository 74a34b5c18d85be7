// Stand-in for the magic mod's effects.
package tc4revival.content;

import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public final class TCEffects {
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "thaumcraft");
	public static final RegistryObject<MobEffect> FLUX_TAINT = EFFECTS.register("flux_taint", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x800080));
	public static final RegistryObject<MobEffect> THAUMARHIA = EFFECTS.register("thaumarhia", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x800080));
	public static final RegistryObject<MobEffect> WARP_WARD = EFFECTS.register("warp_ward", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xE0E0FF));

	private TCEffects() {}
}
