// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    public final String id;
    /** Filled when the entry is registered. */
    public T value;

    /**
     * Public here; Forge builds these through create().
     */
    public RegistryObject(String id, T value) {
        this.id = id;
        this.value = value;
    }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
