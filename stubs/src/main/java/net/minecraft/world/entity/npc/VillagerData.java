// Stand-in for the game's VillagerData.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

/**
 * Unlike the game's record, which holds type, profession and level, this one holds no villager
 * type.
 */
public record VillagerData(VillagerProfession m_35571_, int m_35576_) {
	public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(profession, m_35576_); }

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("profession", String.valueOf(ForgeRegistries.VILLAGER_PROFESSIONS.getKey(m_35571_)));
		tag.m_128405_("level", m_35576_);
		return tag;
	}

	public static VillagerData load(CompoundTag tag) {
		VillagerProfession profession = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation(tag.m_128461_("profession")));
		return new VillagerData(profession == null ? VillagerProfession.f_35585_ : profession, Math.max(1, tag.m_128451_("level")));
	}
}
