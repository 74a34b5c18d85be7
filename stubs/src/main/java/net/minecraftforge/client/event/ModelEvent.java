// Stand-in for Forge's model events.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;


public class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		public static final List<ResourceLocation> MODELS = new ArrayList<>();

		/**
		 * A repeated model stays twice in this list, while Forge's event adds models to a set.
		 */
		public void register(ResourceLocation model) { MODELS.add(model); }
	}
}
