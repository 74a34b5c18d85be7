// Stand-in for the magic mod's API: what a focus-less wand does to blocks.
package thaumcraft.api.wands;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;


public final class WandTriggerRegistry {
	public static void register(ResourceLocation id, Predicate<BlockState> matches, Function<UseOnContext, InteractionResult> trigger) {}

	private WandTriggerRegistry() {}
}
