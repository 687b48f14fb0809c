/*
 * Applies three potioncore effects to a living entity, each lasting 20 with both trailing flags
 * false: REVIVAL and MAGIC_SHIELD at amplifier 4, FLIGHT at amplifier 0.
 */
package sen.clears_word.command.item.api;

import net.kai_nulled.potioncore.effects.ModEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class PotionCoreAPi {
    public static void addEffect (LivingEntity living) {
        living.m_7292_(new MobEffectInstance(ModEffects.REVIVAL.get(), 20, 4, false, false));
        MobEffectInstance flightEffect = new MobEffectInstance(ModEffects.FLIGHT.get(), 20, 0, false, false);
        // If FLIGHT is already present, the new instance goes straight into the m_21221_ map under
        // its effect key, replacing the entry instead of going through m_7292_.
        if (living.m_21023_(ModEffects.FLIGHT.get())) living.m_21221_().put(flightEffect.m_19544_(), flightEffect);
        else living.m_7292_(flightEffect);
        living.m_7292_(new MobEffectInstance(ModEffects.MAGIC_SHIELD.get(), 20, 4, false, false));
    }
}
