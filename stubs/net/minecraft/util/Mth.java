// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
    /**
     * Exact, unlike Minecraft's Mth.sin, which reads a lookup table.
     */
    public static float m_14031_(float value) { return (float) Math.sin(value); }

    public static float m_14116_(float value) { return (float) Math.sqrt(value); }

    public static int m_14040_(int value) { return Math.abs(value); }
}
