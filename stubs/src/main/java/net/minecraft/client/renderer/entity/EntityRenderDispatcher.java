// Stand-in for the game's entity render dispatcher: each entity drawn is recorded.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;



public class EntityRenderDispatcher {
	public final List<Entity> drawn = new ArrayList<>();

	/**
	 * Position, yaw, buffer and light are ignored and nothing is drawn; the game renders the
	 * entity at that offset.
	 */
	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		drawn.add(entity);
		pose.calls.add("draw " + entity.m_6095_().m_20675_());
	}
}
