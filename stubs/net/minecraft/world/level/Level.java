// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.util.BlockSnapshot;

public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    public final boolean f_46443_;
    public boolean captureBlockSnapshots;
    public final ArrayList<BlockSnapshot> capturedBlockSnapshots = new ArrayList<>();
    /** Blocks that are not air, by position. */
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return m_151570_(pos) ? Blocks.AIR.m_49966_() : blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    public FluidState m_6425_(BlockPos pos) { return new FluidState(); }

    /**
     * Always null here, even where Minecraft would hold a block entity.
     */
    public BlockEntity m_7702_(BlockPos pos) { return null; }

    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= 320; }

    public boolean m_46659_() { return false; }

    public LevelChunk m_46745_(BlockPos pos) { return new LevelChunk(this); }

    public ResourceKey<Level> m_46472_() { return new ResourceKey<>("minecraft:overworld"); }

    /**
     * Tests only the entity's position point against the box; Minecraft tests whether the entity's
     * bounding box intersects it.
     */
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { return entities.stream().filter(e -> e != except && box.contains(e.x, e.y, e.z) && filter.test(e)).toList(); }

    public DamageSources m_269111_() { return damageSources; }

    public int m_141937_() { return -64; }

    public List<VoxelShape> m_183134_(Entity entity, AABB box) { return List.of(); }

    /** Neighbours and clients would be told here; this level has neither. */
    public void markAndNotifyBlock(BlockPos pos, LevelChunk chunk, BlockState old, BlockState state, int flags, int depth) {}

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
