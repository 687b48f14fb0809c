/*
 * Carries a position and a range to the client. There, the handler clears blocks around the local
 * player inside a rough sphere, keeping only those that pass a block-state check, and plays each
 * block's sound as it goes. The buffer constructor and toBytes must keep the same field order. The
 * handler queues its work, and that work only runs on the client side when both a level and a
 * player exist.
 */
package sen.clears_word.command.network.server;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

import sen.clears_word.command.util.Util;

public class MessageDestroy {
    private final BlockPos blockPos;
    private final int range;

    /**
     * Reads the position first and then the range, mirroring toBytes; changing one order without
     * the other misaligns the fields.
     */
    public MessageDestroy(FriendlyByteBuf buffer) {
        this.blockPos = buffer.m_130135_();
        this.range = buffer.readInt();
    }

    public MessageDestroy(BlockPos blockPos, int range) {
        this.blockPos = blockPos;
        this.range = range;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(this.blockPos);
        buf.writeInt(this.range);
    }

    /**
     * The work is queued, but the packet is marked handled right after queuing. A zero range
     * touches only the player's own position, and a negative range leaves every loop empty.
     */
    public void handler(final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (!ctx.get().getDirection().getReceptionSide().isClient()) return;
            Minecraft mc = Minecraft.m_91087_();
            ClientLevel level = mc.f_91073_;
            if (level == null || mc.f_91074_ == null) return;

            BlockPos playerPos = mc.f_91074_.m_20183_();
            int xMax = playerPos.m_123341_() + this.range;
            int yMax = playerPos.m_123342_() + this.range;
            int zMax = playerPos.m_123343_() + this.range;
            // With range 3, each axis spans 7 values, giving 343 positions; only those whose
            // m_123331_ value against the player position is at most 9 pass.
            int radiusSquared = this.range * this.range;
            BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

            for (int x = playerPos.m_123341_() - this.range; x <= xMax; ++x) {
                for (int z = playerPos.m_123343_() - this.range; z <= zMax; ++z) {
                    for (int y = playerPos.m_123342_() - this.range; y <= yMax; ++y) {
                        BlockState blockState = level.m_8055_(mutableBlockPos.m_122178_(x, y, z));
                        if (blockState.m_60734_().m_155943_() >= 0f && !blockState.m_60795_()
                            && mutableBlockPos.m_123331_(playerPos) <= radiusSquared) {
                            // The replacement is the state derived from what m_6425_ returns at
                            // this spot, applied through Util.setBlock with flags 10.
                            Util.setBlock(level, mutableBlockPos,
                                level.m_6425_(mutableBlockPos).m_76188_(),
                                10);
                            SoundType soundtype = blockState.getSoundType(level, mutableBlockPos, mc.f_91074_);
                            // Volume is (m_56773_ + 1) / 8 and pitch is halved, so values of 1.0
                            // give volume 0.25 and pitch 0.5.
                            mc.m_91106_().m_120367_(new SimpleSoundInstance(
                                soundtype.m_56778_(),
                                SoundSource.BLOCKS,
                                (soundtype.m_56773_() + 1.0f) / 8f,
                                soundtype.m_56774_() * 0.5f,
                                SoundInstance.m_235150_(),
                                mutableBlockPos
                            ));
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
