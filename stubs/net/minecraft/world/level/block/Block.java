// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final float destroyTime;
    public final SoundType soundType;
    /** What breaking the block drops; null drops nothing. */
    private final Item drop;
    private final Item item = new Item(new Item.Properties());
    private final BlockState defaultState = new BlockState(this);

    public Block(float destroyTime, SoundType soundType, Item drop) {
        this.destroyTime = destroyTime;
        this.soundType = soundType;
        this.drop = drop;
    }

    public Item m_5456_() { return item; }

    public BlockState m_49966_() { return defaultState; }

    public float m_155943_() { return destroyTime; }

    public void m_6786_(Level level, BlockPos pos, BlockState state) {}

    /**
     * Ignores tool and loot tables, always giving one of the stored drop; Minecraft rolls the
     * block's loot table.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        Item drop = state.m_60734_().drop;
        return drop == null ? List.of() : List.of(new ItemStack(drop, 1));
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (!stack.isEmpty()) { level.addFreshEntity(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack)); }
    }
}
