// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = Arrays.asList(new ItemStack[36]);
    /** Index 0 boots, 1 leggings, 2 chestplate, 3 helmet. */
    public final List<ItemStack> f_35975_ = Arrays.asList(new ItemStack[4]);
    public final List<ItemStack> offhand = Arrays.asList(new ItemStack[1]);
    public int selected;

    public Inventory() { m_6211_(); }

    public void m_6211_() { for (List<ItemStack> list : List.of(items, f_35975_, offhand)) Collections.fill(list, ItemStack.f_41583_); }
}
