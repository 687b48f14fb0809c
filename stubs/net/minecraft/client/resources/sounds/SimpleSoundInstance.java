// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
    public final SoundEvent sound;
    public final SoundSource source;
    public final float volume, pitch;
    public final BlockPos pos;

    public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, RandomSource random, BlockPos pos) {
        this.sound = sound;
        this.source = source;
        this.volume = volume;
        this.pitch = pitch;
        // This stores the block position itself, whereas Minecraft stores the block's centre as
        // three doubles.
        this.pos = pos.m_7949_();
    }
}
