// Stand-in for Forge.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The state a position held before a change, with the change's flags. */
public record BlockSnapshot(ResourceKey<Level> dimension, BlockPos pos, BlockState replaced, int flags) {
    public static BlockSnapshot create(ResourceKey<Level> dimension, Level level, BlockPos pos, int flags) { return new BlockSnapshot(dimension, pos, level.m_8055_(pos), flags); }
}
