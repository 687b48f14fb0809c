// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<Object>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Duplicate names are not rejected, unlike Forge, which throws; the later entry replaces
        // the earlier in the registry map.
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name, null);
        entries.put((RegistryObject<Object>) object, supplier);
        return object;
    }

    /** The entries are created, in order, when the bus fires this registry's RegisterEvent. */
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.registry == registry) {
                entries.forEach((object, supplier) -> registry.entries.put(object.id, (T) (object.value = supplier.get())));
            }
        });
    }
}
