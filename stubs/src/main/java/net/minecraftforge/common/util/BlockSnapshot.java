// Stand-in for Forge's BlockSnapshot: a position in a level about to change.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public record BlockSnapshot(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) {
    public static BlockSnapshot create(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) { return new BlockSnapshot(dimension, level, pos); }
}
