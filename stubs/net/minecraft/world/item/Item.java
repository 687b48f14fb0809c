// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("attack_damage".getBytes());
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("attack_speed".getBytes());
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public Item m_5456_() { return this; }

    public ItemStack m_7968_() { return new ItemStack(this, 1); }

    public Component m_7626_(ItemStack stack) { return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(this).replace(':', '.')); }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /**
     * Always passes here; Minecraft's item starts eating instead when the item is edible.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>("PASS", player.m_21120_(hand)); }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

    public int m_8105_(ItemStack stack) { return 0; }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    public static class Properties {
        public boolean fireResistant;

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
