// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

/** A registry: its entries by id ("modid:name"), in the order they were registered. */
public class IForgeRegistry<V> {
    public final Map<String, V> entries = new LinkedHashMap<>();

    public String getKey(V value) {
        for (Map.Entry<String, V> entry : entries.entrySet()) { if (entry.getValue() == value) return entry.getKey(); }
        return null;
    }
}
