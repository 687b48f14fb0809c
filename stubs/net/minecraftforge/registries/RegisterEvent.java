// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Fired on each mod bus once per registry, when that registry takes its entries. */
public class RegisterEvent extends Event {
    public final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
}
