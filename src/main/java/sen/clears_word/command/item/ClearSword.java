/*
 * Defines a sword item that returns main-hand attribute modifiers, fixed at construction, and
 * changes its holder and its targets through the item hooks. Each m_6883_ call marks the stack
 * Unbreakable. For a LivingEntity holder whose level has f_46443_ false, it also applies an effect
 * and, when the potioncore mod is loaded, the PotionCoreAPi effects. m_7203_ passes the hand to
 * the player, and m_5551_ changes the user's motion from their look vector. Hitting a Player
 * target runs two calls on that player before the parent handles the hit. ClearSwordTier supplies
 * the tier given to the super constructor.
 */
package sen.clears_word.command.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sen.clears_word.command.item.api.PotionCoreAPi;
import sen.clears_word.command.util.ClearSwordText;

@SuppressWarnings("NullableProblems")
public class ClearSword extends SwordItem {
    /**
     * Fixed UUIDs keep the two reach modifiers' identifiers the same across every instance and
     * every load, rather than new random ones.
     */
    protected static final UUID BASE_ENTITY_REACH_UUID = UUID.fromString("835233d0-782e-4c8e-9131-6fe4dd0e40d2");
    protected static final UUID BASE_BLOCK_REACH_UUID = UUID.fromString("22537a6a-04c4-4104-821b-be51bd4005e3");
    /**
     * Built once per instance and immutable; only the main hand receives it, and other slots fall
     * back to the parent.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ClearSword() {
        // The builder below defines the modifiers actually returned for the main hand, whatever
        // these constructor arguments produce in the parent.
        super(new ClearSwordTier(), 9999, 0.0f, new Item.Properties());
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The first two entries reuse the inherited identifiers f_41374_ and f_41375_. Both are
        // ADDITION, so the second attribute gains positive infinity and its added total becomes
        // infinite for any finite base.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 9999, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
        // Both reach attributes are looked up from ForgeMod registry objects when the constructor
        // runs, and each gets 15 added under its own UUID declared above.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(BASE_ENTITY_REACH_UUID, "Tool modifier", 15, AttributeModifier.Operation.ADDITION));
        builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(BASE_BLOCK_REACH_UUID, "Tool modifier", 15, AttributeModifier.Operation.ADDITION));
        defaultModifiers = builder.build();
    }

    /**
     * Ignores the stack, so every stack of this item gets the same formatted name.
     */
    public Component m_7626_(ItemStack stack) {
        // Language is common to both sides, unlike the client's I18n, so the key is resolved with
        // the loaded language before the rainbow formatting is applied.
        return Component.m_237113_(ClearSwordText.rainbow.formatting(Language.m_128107_().m_6834_("item.clear_sword.clear_sword")));
    }

    /**
     * The Unbreakable tag write happens on every call before any check, so it applies even when
     * the holder is not a LivingEntity.
     */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        stack.m_41784_().m_128379_("Unbreakable", true);
        // The effect lasts 20 at amplifier 4, with both trailing flags false. It is reapplied on
        // every qualifying call, so it persists only while this keeps running.
        if (entity instanceof LivingEntity living && !living.m_9236_().f_46443_) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4, false, false));
            // PotionCoreAPi imports potioncore classes, so calls into it stay behind this isLoaded
            // check.
            if (ModList.get().isLoaded("potioncore")) {
                PotionCoreAPi.addEffect(living);
            }
        }
    }

    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, @NotNull InteractionHand hand) {
        // Reads the stack in the given hand, passes the hand to m_6672_, and returns that same
        // stack through m_19098_. The world argument is not used.
        ItemStack itemstack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19098_(itemstack);
    }

    /**
     * Level and timeLeft are ignored, so the factor 3.6 applies whatever the use time. The look
     * vector scaled by m_82490_(3.6) is combined with the current motion by m_82549_, and the
     * result is set back as the motion.
     */
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        Vec3 lookVec = livingEntity.m_20154_();
        Vec3 newVelocity = lookVec.m_82490_(3.6);
        livingEntity.m_20256_(livingEntity.m_20184_().m_82549_(newVelocity));
    }

    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    /**
     * The BLOCK animation pairs with the constant 72000 above, and both are returned for every
     * stack.
     */
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    /**
     * Only Player targets are changed. m_21219_ and the inventory's m_6211_ both run before super,
     * so the parent sees the target after both calls, and the method returns the parent's result.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (entity instanceof Player targetPlayer) {
            targetPlayer.m_21219_();
            targetPlayer.m_150109_().m_6211_();
        }
        return super.onLeftClickEntity(stack, player, entity);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Compares the slot with MAINHAND, so offhand and armor slots get the parent's modifiers.
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }

    /**
     * Returns 0 for the first three values, Float.MAX_VALUE for m_6624_, -1 for m_6609_ and null
     * for m_6282_. getTag defers to the Tier interface default.
     */
    public static class ClearSwordTier implements Tier {
        @Override
        @Nullable
        public TagKey<Block> getTag() {
            return Tier.super.getTag();
        }

        @SuppressWarnings("NullableProblems")
        public int m_6601_() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        public int m_6604_() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        public float m_6631_() {
            return 0;
        }

        @SuppressWarnings("NullableProblems")
        public float m_6624_() {
            return Float.MAX_VALUE;
        }

        @SuppressWarnings("NullableProblems")
        public int m_6609_() {
            return -1;
        }

        @SuppressWarnings("NullableProblems")
        public Ingredient m_6282_() {
            return null;
        }
    }
}
