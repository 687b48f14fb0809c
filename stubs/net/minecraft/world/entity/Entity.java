// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    public double x, y, z;
    public Vec3 motion = Vec3.ZERO;
    public Vec3 look = new Vec3(0, 0, 1);
    public boolean onGround;
    public float f_19789_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }

    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public Vec3 m_20154_() { return look; }

    public EntityType<?> m_6095_() { return type; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /**
     * Every entity gets a fixed 0.6 by 1.8 box here, whatever its type; Minecraft sizes the box
     * from the entity's dimensions.
     */
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public boolean m_20096_() { return onGround; }

    public float getStepHeight() { return 0.6F; }

    /** No physics here: nothing collides, so the movement is kept. */
    public static Vec3 m_198894_(Entity entity, Vec3 movement, AABB box, Level level, List<VoxelShape> shapes) { return movement; }
}
