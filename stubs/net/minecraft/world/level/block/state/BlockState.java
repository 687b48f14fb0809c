// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    /**
     * Only Blocks.AIR counts; Minecraft's also counts cave and void air.
     */
    public boolean m_60795_() { return block == Blocks.AIR; }

    public SoundType getSoundType(Level level, BlockPos pos, Entity entity) { return block.soundType; }
}
