// Stand-in for the game's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
	public DamageSource m_269264_() { return new DamageSource(DamageTypes.GENERIC, null, null); }
	public DamageSource m_269104_(Entity source, Entity indirect) { return new DamageSource(DamageTypes.INDIRECT_MAGIC, source, indirect); }
	public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player); }
	public DamageSource m_269387_() { return new DamageSource(DamageTypes.ON_FIRE, null, null); }
}
