/*
 * Replaces the first-person render of one hand on the client while the local player is using a
 * ClearSword in that hand with use animation BLOCK. It pushes the event's pose stack, applies an
 * offset and three rotations that change with swing and equip progress, draws the item through the
 * in-hand renderer, pops the stack and cancels the event so the default render for that hand is
 * skipped. Other hands, items and states fall through unchanged.
 */
package sen.clears_word.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import sen.clears_word.ClearSwordMod;
import sen.clears_word.command.item.ClearSword;

@Mod.EventBusSubscriber(modid = ClearSwordMod.MODID, value = Dist.CLIENT)
public class EventHandler {
    /**
     * Cached once when the class loads; the subscriber is bound to the client dist only.
     */
    private static final Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        ItemStack item = event.getItemStack();
        LocalPlayer player = mc.f_91074_;
        // Without a local player there is nothing to pose, so the default render is left alone.
        if (player == null) {
            return;
        }
        if (player.m_6117_() && player.m_21212_() > 0 &&
                player.m_7655_() == event.getHand() && item.m_41720_() instanceof ClearSword &&
                item.m_41780_() == UseAnim.BLOCK) {
            HumanoidArm arm;
            // The main hand uses the player's own arm; the off hand uses m_20828_() of it, so a
            // left-handed player's main hand resolves to LEFT and the pose is mirrored.
            if (event.getHand() == InteractionHand.MAIN_HAND) {
                arm = player.m_5737_();
            } else {
                arm = player.m_5737_().m_20828_();
            }
            boolean rightSide = arm == HumanoidArm.RIGHT;

            // side is +1 for the right arm and -1 for the left; it flips the x offsets and the y
            // and z rotation terms so the left pose mirrors the right.
            int side = rightSide ? 1 : -1;

            // Two curves from swing progress p: sin(p²π) and sin(√p·π), both 0 at p = 0 and p = 1.
            // At p = 0.25 they give about 0.195 and 1.0, so the square-root curve peaks early in
            // the swing.
            double swingSquaredSin = Mth.m_14031_(event.getSwingProgress() * event.getSwingProgress() * (float) Math.PI);
            double swingSqrtSin = Mth.m_14031_(Mth.m_14116_(event.getSwingProgress()) * (float) Math.PI);

            PoseStack poseStack = event.getPoseStack();
            // Popped after the draw, so this pose does not carry over into the next hand's render.
            poseStack.m_85836_();

            // Equip progress lowers the hand by 0.6 per unit, so a fully unequipped item sits at y
            // = -1.12 instead of -0.52.
            poseStack.m_85837_(side * 0.56, -0.52 + event.getEquipProgress() * -0.6, -0.72);

            // The rotations below apply in order about the pivot set by this second offset;
            // reordering them changes the final pose.
            poseStack.m_85837_(side * -0.1414214, 0.08, 0.1414214);
            poseStack.m_252781_(Axis.f_252529_.m_252977_((float) (-102.25 - swingSqrtSin * 80)));
            poseStack.m_252781_(Axis.f_252436_.m_252977_((float) (side * 13.365F - swingSquaredSin * 20)));
            poseStack.m_252781_(Axis.f_252403_.m_252977_((float) (side * 78.05F - swingSqrtSin * 20)));

            // The last flag is true only for the left arm, matching the FIRST_PERSON_LEFT_HAND
            // context chosen just before it.
            mc.m_91290_().m_234586_().m_269530_(player, item,
                    rightSide ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND, !rightSide,
                    poseStack, event.getMultiBufferSource(), event.getPackedLight());
            poseStack.m_85849_();
            // Cancelling after drawing stops the default renderer from drawing this same hand a
            // second time.
            event.setCanceled(true);
        }
    }

}
