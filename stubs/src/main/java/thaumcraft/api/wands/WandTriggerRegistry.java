// Stand-in for the magic mod's API: what a focus-less wand does to blocks; the first trigger that acts wins.
package thaumcraft.api.wands;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public final class WandTriggerRegistry {
	private static final Map<ResourceLocation, Map.Entry<Predicate<BlockState>, Function<UseOnContext, InteractionResult>>> TRIGGERS = new LinkedHashMap<>();

	public static void register(ResourceLocation id, Predicate<BlockState> matches, Function<UseOnContext, InteractionResult> trigger) { TRIGGERS.put(id, Map.entry(matches, trigger)); }

	public static InteractionResult use(UseOnContext context) {
		BlockState state = context.m_43725_().m_8055_(context.m_8083_());
		for (var trigger : TRIGGERS.values()) {
			if (!trigger.getKey().test(state)) continue;
			InteractionResult result = trigger.getValue().apply(context);
			if (result != InteractionResult.PASS) return result;
		}
		return InteractionResult.PASS;
	}

	private WandTriggerRegistry() {}
}
