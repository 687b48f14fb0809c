// Stand-in for Forge.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

/**
 * No default, minimum or maximum, unlike Forge's ranged reach attributes.
 */
public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>("forge:entity_reach", new Attribute("forge.entity_reach"));
    public static final RegistryObject<Attribute> BLOCK_REACH = new RegistryObject<>("forge:block_reach", new Attribute("forge.block_reach"));
}
