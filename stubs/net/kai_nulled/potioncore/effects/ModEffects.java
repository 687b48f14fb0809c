// Stand-in for the potioncore mod.
package net.kai_nulled.potioncore.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final RegistryObject<MobEffect> REVIVAL = new RegistryObject<>("potioncore:revival", new MobEffect(MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<MobEffect> FLIGHT = new RegistryObject<>("potioncore:flight", new MobEffect(MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<MobEffect> MAGIC_SHIELD = new RegistryObject<>("potioncore:magic_shield", new MobEffect(MobEffectCategory.BENEFICIAL));
}
