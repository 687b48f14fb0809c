// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final ItemStack stack;

    /**
     * Minecraft gives it small random motion; this stub doesn't.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(new EntityType<>(MobCategory.MISC), level);
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }
}
