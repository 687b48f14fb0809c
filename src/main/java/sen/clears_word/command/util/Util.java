/*
 * Helpers that check worn armour and place a block state directly on a level's chunk, with
 * optional snapshot capture and neighbour notification handled in setBlock.
 */
package sen.clears_word.command.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.util.BlockSnapshot;

import sen.clears_word.command.item.armor.MoonArmor;

public class Util {
    /**
     * True only when every stack in f_35975_ is non-null and holds a MoonArmor item; an empty list
     * yields true.
     */
    public static boolean isMoonArmor(Player player) {
        for (ItemStack itemStack : player.m_150109_().f_35975_) {
            if (itemStack == null || !(itemStack.m_41720_() instanceof MoonArmor)){
                return false;
            }
        }
        return true;
    }

    public static boolean setBlock(Level level, BlockPos pos, BlockState state, int flags) {
        // Two early exits return false without touching the chunk: when m_151570_ reports the
        // position, or when f_46443_ is false and m_46659_ is true.
        if (level.m_151570_(pos)) {
            return false;
        } else if (!level.f_46443_ && level.m_46659_()) {
            return false;
        } else {
            LevelChunk levelchunk = level.m_46745_(pos);
            pos = pos.m_7949_();

            BlockSnapshot blockSnapshot = null;
            if (level.captureBlockSnapshots && !level.f_46443_) {
                blockSnapshot = BlockSnapshot.create(level.m_46472_(), level, pos, flags);
                level.capturedBlockSnapshots.add(blockSnapshot);
            }

            // A null result means nothing changed, so the snapshot queued above is withdrawn to
            // keep the capture list consistent, and false is returned.
            BlockState oldState = levelchunk.m_6978_(pos, state, false);
            if (oldState == null) {
                if (blockSnapshot != null)
                    level.capturedBlockSnapshots.remove(blockSnapshot);
                return false;
            } else {
                if (blockSnapshot == null) { // Don't notify clients or update physics while capturing blockstates
                    // 512 is passed as the last argument alongside the caller's flags, such as 10
                    // from the destroy packet.
                    level.markAndNotifyBlock(pos, levelchunk, oldState, state, flags, 512);
                }
                return true;
            }
        }
    }
}
