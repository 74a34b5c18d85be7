// Stand-in for the magic mod's API: what a focus-less wand does to blocks.
package thaumcraft.api.wands;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public final class WandTriggerRegistry {
    public static void register(ResourceLocation id, Predicate<BlockState> matches, Function<UseOnContext, InteractionResult> trigger) {}

    private WandTriggerRegistry() {}
}
