// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public int f_20916_, f_20917_, f_20919_;
    public float health = 20, absorption;
    public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    /** Effects taken off through the removal hook, which drops their modifiers and tells the client. */
    public final List<MobEffectInstance> removed = new ArrayList<>();
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public InteractionHand m_7655_() { return usedHand; }

    public boolean m_6117_() { return !useItem.isEmpty(); }

    public int m_21212_() { return useItemRemaining; }

    public HumanoidArm m_5737_() { return mainArm; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.isEmpty() && !m_6117_()) {
            usedHand = hand;
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    /**
     * This stub always replaces any effect of the same kind and returns true; Minecraft merges
     * with the existing effect and can refuse it.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return effects; }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = effects.remove(effect);
        if (old != null) removed.add(old);
        return old != null;
    }

    public boolean m_21219_() {
        boolean any = removed.addAll(effects.values());
        effects.clear();
        return any;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public void m_7911_(float amount) { absorption = amount; }

    /**
     * Health drops by the full amount every time, and this always returns true; Minecraft applies
     * armor and invulnerability time first.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        return true;
    }
}
