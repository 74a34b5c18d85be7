// Stand-in for the game's villager renderer: a model, render layers and a texture.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.npc.*;


public class VillagerRenderer implements RenderLayerParent<Villager, HumanoidModel<Villager>> {
	/**
	 * The layers are name strings here, not the game's render layer objects.
	 */
	protected final List<Object> f_115291_ = new ArrayList<>(List.of("villager_profession", "crossed_arms_item"));
	private final HumanoidModel<Villager> model = new HumanoidModel<>();

	public VillagerRenderer(EntityRendererProvider.Context context) {}

	public ResourceLocation m_5478_(Villager entity) { return new ResourceLocation("textures/entity/villager/villager.png"); }
	@Override public HumanoidModel<Villager> m_7200_() { return model; }
	public List<Object> layers() { return f_115291_; }
}
