// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** No fluids here: every position's fluid is empty. */
public class FluidState {
    public BlockState m_76188_() { return Blocks.AIR.m_49966_(); }
}
