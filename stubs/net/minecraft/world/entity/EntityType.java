// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    private final MobCategory category;

    public EntityType(MobCategory category) { this.category = category; }

    public MobCategory m_20674_() { return category; }
}
