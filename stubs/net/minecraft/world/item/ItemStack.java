// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    public int count;
    public CompoundTag tag;

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * Empty stacks give their raw item, possibly null; Minecraft's gives air.
     */
    public Item m_41720_() { return item; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public UseAnim m_41780_() { return item.m_6164_(this); }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
}
