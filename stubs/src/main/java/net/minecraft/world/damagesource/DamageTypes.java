// Stand-in for the game's damage type keys, registered with their message ids.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = register("generic", "generic");
	public static final ResourceKey<DamageType> f_268493_ = register("wither", "wither");
	public static final ResourceKey<DamageType> IN_FIRE = register("in_fire", "inFire");
	public static final ResourceKey<DamageType> ON_FIRE = register("on_fire", "onFire");
	public static final ResourceKey<DamageType> LAVA = register("lava", "lava");
	public static final ResourceKey<DamageType> INDIRECT_MAGIC = register("indirect_magic", "indirectMagic");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player");

	/** Registers a damage type (the magic mod adds its own through this too). */
	public static ResourceKey<DamageType> register(String id, String msgId) {
		ResourceLocation location = new ResourceLocation(id);
		// The game loads damage types from data packs; this stub fills the registry at class load.
		Registry.of(Registries.DAMAGE_TYPE).register(location, new DamageType(msgId));
		return ResourceKey.m_135785_(Registries.DAMAGE_TYPE, location);
	}

	private DamageTypes() {}
}
