// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import org.joml.Matrix4f;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Draws nothing: records what it was asked to draw. */
public class ItemInHandRenderer {
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Ignores the entity, buffers and light, which Minecraft's uses to render the item.
     */
    public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffers, int light) { drawn.add(new Drawn(stack, context, leftHand, new Matrix4f(poseStack.pose))); }

    public record Drawn(ItemStack stack, ItemDisplayContext context, boolean leftHand, Matrix4f pose) {}
}
