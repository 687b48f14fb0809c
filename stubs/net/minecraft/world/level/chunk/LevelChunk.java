// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final Level level;

    public LevelChunk(Level level) { this.level = level; }

    /** Returns the state replaced, or null when the position already held this state. */
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean moving) {
        BlockState old = level.m_8055_(pos);
        if (old == state) return null;
        if (state == Blocks.AIR.m_49966_()) level.blocks.remove(pos);
        else level.blocks.put(pos.m_7949_(), state);
        return old;
    }
}
