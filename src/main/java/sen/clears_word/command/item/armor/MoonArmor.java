/*
 * Defines armor items that share one material, and four subclasses that each choose a type, a
 * texture path and effects for the wearer. Every piece builds the same four ADDITION modifiers
 * under its type's UUID: three at positive infinity and one at 1e9. Each piece returns these only
 * for the slot tied to its type. Each subclass's m_6883_ acts only when the slot index matches its
 * piece and the player's f_35975_ list holds this exact stack at that index. It then applies
 * effects that last 300 and are reapplied on each qualifying call.
 */
package sen.clears_word.command.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import java.util.EnumMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class MoonArmor extends ArmorItem {
    /**
     * One UUID per armor type, so modifiers from several worn pieces on the same attribute never
     * share an identity. Every type passed to the constructor needs an entry here, or uuid below
     * is null.
     */
    private static final EnumMap<Type, UUID> ARMOR_MODIFIER_UUID_PER_TYPE = Util.m_137469_(new EnumMap<>(Type.class), map -> {
        map.put(Type.BOOTS, UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"));
        map.put(Type.LEGGINGS, UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"));
        map.put(Type.CHESTPLATE, UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"));
        map.put(Type.HELMET, UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"));
    });
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * All four modifiers of one piece share the UUID looked up by type, while pieces of different
     * types differ. m_41486_ is applied to the properties before they reach ArmorItem.
     */
    public MoonArmor(Type type) {
        super(new MoonArmorMaterial(), type, new Item.Properties().m_41486_());
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        UUID uuid = ARMOR_MODIFIER_UUID_PER_TYPE.get(type);
        // Positive infinity added with ADDITION makes the added total infinite for any finite
        // base, so other finite additions cannot lower it.
        builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
        // Kept finite at 1e9, unlike the three entries above.
        builder.put(Attributes.f_22276_, new AttributeModifier(uuid, "Armor max health", 1e9, AttributeModifier.Operation.ADDITION));
        defaultModifiers = builder.build();
    }

    /**
     * Returns true for every stack, independent of its contents.
     */
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Only the slot returned by f_265916_.m_266308_() gets defaultModifiers. Any other slot
        // gets the parent's result.
        return slot == this.f_265916_.m_266308_() ? defaultModifiers : super.m_7167_(slot);
    }

    @SuppressWarnings("NullableProblems")
    static class MoonArmorMaterial implements ArmorMaterial {
        public int m_266425_(Type type) {
            return -1;
        }

        public int m_7366_(Type type) {
            return Integer.MAX_VALUE;
        }

        public int m_6646_() {
            return 0;
        }

        public SoundEvent m_7344_() {
            return SoundEvents.f_11680_;
        }

        public Ingredient m_6230_() {
            return null;
        }

        public String m_6082_() {
            return "moon_armor";
        }

        public float m_6651_() {
            return 0;
        }

        public float m_6649_() {
            return Float.MAX_VALUE;
        }
    }

    public static class Helmet extends MoonArmor {
        public Helmet() {
            super(Type.HELMET);
        }

        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Acts only when slot is 3 and the stack is worn there: slots count within each inventory
            // section. The other pieces check 0 for boots, 1 for leggings and 2 for chestplate, so
            // each piece runs its effects only in its own armor slot.
            if (slot == 3 && entity instanceof Player player && player.m_150109_().f_35975_.get(slot) == stack) {
                // Both effects last 300 at amplifier 0, with the first flag true and the second
                // false.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, true, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 300, 0, true, false));
                // Harmful effects are gathered first and removed in a second loop, so no removal
                // happens while the m_21220_ collection is being walked.
                List<MobEffect> badEffects = Lists.newArrayList();
                for (MobEffectInstance effect : player.m_21220_()) {
                    if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) badEffects.add(effect.m_19544_());
                }
                for (MobEffect effect : badEffects) {
                    player.m_21195_(effect);
                }
            }
        }

        /**
         * Each piece returns a fixed path and ignores its arguments: helmet and chestplate use
         * layer_1, leggings and boots use layer_2.
         */
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "clear_sword:textures/models/armor/inca.moon_layer_1.png";
        }
    }

    public static class Chestplate extends MoonArmor {
        public Chestplate() {
            super(Type.CHESTPLATE);
        }

        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "clear_sword:textures/models/armor/inca.moon_layer_1.png";
        }

        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Index 2 is the chestplate's slot. Amplifier n is shown as level n + 1, so the values
            // 99, 4, 254, 0 and 255 mean levels 100, 5, 255, 1 and 256.
            if (slot == 2 && entity instanceof Player player && player.m_150109_().f_35975_.get(slot) == stack) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 99, true, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 4, true, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 254, true, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0, true, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 300, 255, true, false));
            }
        }
    }

    public static class Leggings extends MoonArmor {
        public Leggings() {
            super(Type.LEGGINGS);
        }


        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "clear_sword:textures/models/armor/inca.moon_layer_2.png";
        }

        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Index 1 with the same stack identity check, then a single effect at amplifier 199,
            // which is level 200.
            if (slot == 1 && entity instanceof Player player && player.m_150109_().f_35975_.get(slot) == stack) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 199, true, false));
            }
        }
    }

    public static class Boots extends MoonArmor {
        public Boots() {
            super(Type.BOOTS);
        }

        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "clear_sword:textures/models/armor/inca.moon_layer_2.png";
        }

        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Index 0 belongs to the boots. The two effects, at amplifiers 9 and 19, are reapplied
            // at 300 on each qualifying call.
            if (slot == 0 && entity instanceof Player player && player.m_150109_().f_35975_.get(slot) == stack) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 9, true, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 19, true, false));
            }
        }
    }
}
