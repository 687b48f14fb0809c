// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * This stack keeps only the position matrix, while Minecraft's PoseStack also keeps a normal
     * matrix.
     */
    public final Matrix4f pose = new Matrix4f();
    private final Deque<Matrix4f> saved = new ArrayDeque<>();

    public void m_85836_() { saved.push(new Matrix4f(pose)); }

    public void m_85849_() { pose.set(saved.pop()); }

    public void m_85837_(double x, double y, double z) { pose.translate((float) x, (float) y, (float) z); }

    public void m_252781_(Quaternionf rotation) { pose.rotate(rotation); }
}
