// Stand-in for Minecraft.
package net.minecraft.world.effect;

/**
 * Bare instances with no colour and no registry entry, unlike Minecraft's, which are registered
 * under ids.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL);
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL);
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL);
    public static final MobEffect f_19618_ = new MobEffect(MobEffectCategory.BENEFICIAL);
}
