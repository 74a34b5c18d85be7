// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F), 20);
	public static final EntityType<Pig> f_20510_ = register("pig", Builder.m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F), 10);
	public static final EntityType<Villager> VILLAGER = register("villager", Builder.m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F), 20);
	public static final EntityType<Monster> ZOMBIE = register("zombie", Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F), 20);
	public static final EntityType<Monster> SILVERFISH = register("silverfish", Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.4F, 0.3F), 8);
	public static final EntityType<Monster> BLAZE = register("blaze", Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), 20);
	public static final EntityType<Monster> f_20496_ = register("wither", Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F), 300);
	public static final EntityType<Monster> f_20565_ = register("ender_dragon", Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(16F, 8F), 200);
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F), 0);
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F), 0);

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) { this.factory = factory; this.category = category; this.width = width; this.height = height; }

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder, int health) {
		EntityType<T> type = ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), builder.m_20712_(id));
		if (health > 0) DefaultAttributes.put(type, new AttributeSupplier(health));
		return type;
	}

	public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
	public float m_20678_() { return width; }
	public float m_20679_() { return height; }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return ForgeRegistries.ENTITY_TYPES.is(tag, this); }
	public String m_20675_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + id.m_135827_() + "." + id.m_135815_();
	}
	public Component m_20676_() { return Component.m_237115_(m_20675_()); }

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * Unlike the game's builder, which stores the client tracking range, this stub ignores the
		 * argument and returns the builder unchanged.
		 */
		public Builder<T> m_20702_(int range) { return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height); }
	}
}
