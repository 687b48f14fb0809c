// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    private final float volume, pitch;
    private final SoundEvent breakSound;

    /**
     * Keeps one sound, break; Minecraft's keeps five.
     */
    public SoundType(float volume, float pitch, SoundEvent breakSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
    }

    public float m_56773_() { return volume; }

    public float m_56774_() { return pitch; }

    public SoundEvent m_56778_() { return breakSound; }
}
