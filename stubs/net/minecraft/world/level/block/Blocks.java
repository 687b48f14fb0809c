// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class Blocks {
    public static final Block AIR = new Block(0, new SoundType(1, 1, new SoundEvent("minecraft:block.stone.break")), null) {
        // Gives null, not Minecraft's air item.
        public Item m_5456_() { return null; }
    };
}
