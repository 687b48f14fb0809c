// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11680_ = new SoundEvent("minecraft:item.armor.equip_generic");
}
