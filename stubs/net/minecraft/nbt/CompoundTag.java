// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    public final Map<String, Object> values = new HashMap<>();

    /**
     * Stores a Boolean, whereas Minecraft stores a byte tag.
     */
    public void m_128379_(String key, boolean value) { values.put(key, value); }
}
