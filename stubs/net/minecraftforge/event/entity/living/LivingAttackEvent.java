// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {
    /**
     * Source and amount are dropped, unlike Forge.
     */
    public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) { super(entity); }
}
