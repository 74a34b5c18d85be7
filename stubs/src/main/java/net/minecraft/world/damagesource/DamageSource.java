// Stand-in for the game's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity direct, causing;

	public DamageSource(ResourceKey<DamageType> type, Entity direct, Entity causing) { this.type = type; this.direct = direct; this.causing = causing; }

	public String m_19385_() { return Registry.of(Registries.DAMAGE_TYPE).getValue(type.m_135782_()).msgId(); }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type == key; }
	public boolean m_269533_(TagKey<DamageType> tag) { Registry<DamageType> r = Registry.of(Registries.DAMAGE_TYPE); return r.is(tag, r.getValue(type.m_135782_())); }
	public Entity m_7639_() { return causing; }
}
