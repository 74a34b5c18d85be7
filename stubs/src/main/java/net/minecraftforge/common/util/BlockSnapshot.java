// Stand-in for Forge's BlockSnapshot.
package net.minecraftforge.common.util;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

/**
 * Holds no block state or data, unlike Forge's snapshot.
 */
public record BlockSnapshot(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) {
	public static BlockSnapshot create(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) { return new BlockSnapshot(dimension, level, pos); }
}
