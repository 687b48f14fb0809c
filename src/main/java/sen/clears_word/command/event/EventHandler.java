/*
 * Forge game-bus handlers for the sword and the armor set. Attack and death events are cancelled
 * for an entity using a ClearSword in the hand from m_7655_(). With Util.isMoonArmor true, a fall
 * over 3 blocks breaks a sphere of blocks around the player server-side, spawning drops and
 * sending MessageDestroy to every player in the level, and each player tick pulls nearby items,
 * orbs and monsters toward the player while living ones take damage and effects. The sword's
 * tooltip swaps one attribute argument for rainbow text.
 */
package sen.clears_word.command.event;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import sen.clears_word.command.item.ClearSword;
import sen.clears_word.command.network.Networking;
import sen.clears_word.command.network.server.MessageDestroy;
import sen.clears_word.command.util.ClearSwordText;
import sen.clears_word.command.util.Util;

@Mod.EventBusSubscriber
public class EventHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        Item item = event.getItemStack().m_41720_();
        if (item instanceof ClearSword) {
            List<Component> toolTip = event.getToolTip();
            // Only the siblings of mutable tooltip lines are searched; a line whose own contents
            // hold the key is not changed.
            for (Component component : toolTip) {
                if (component instanceof MutableComponent mutableComponent) {
                    for (Component sibling : mutableComponent.m_7360_()) {
                        if (sibling instanceof MutableComponent mutableSibling) {
                            if (mutableSibling.m_214077_() instanceof TranslatableContents translatableContents) {
                                // Only the translatable part keyed "attribute.modifier.equals.0"
                                // is changed; other siblings are skipped.
                                if (!translatableContents.m_237508_().equals("attribute.modifier.equals.0")) {
                                    continue;
                                }
                                // The replacement writes into the array returned by m_237523_() in
                                // place instead of building a new component.
                                Object[] args = translatableContents.m_237523_();
                                // An empty argument array is left as is, so a key without
                                // arguments cannot index out of bounds.
                                if (args.length > 0) {
                                    args[0] = ClearSwordText.rainbow.formatting("Infinity");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity != null) {
            // The stack is read from the hand given by m_7655_() before the state checks; the
            // cancel needs both m_6117_() and a positive m_21212_().
            ItemStack itemInHand = entity.m_21120_(entity.m_7655_());
            if (entity.m_6117_() && entity.m_21212_() > 0) {
                if (itemInHand.m_41720_() instanceof ClearSword) {
                    // Three fields are zeroed before cancelling; the handler does not change the
                    // attacker or the damage amount.
                    entity.f_19789_ = 0.0F;
                    entity.f_20916_ = 0;
                    entity.f_20919_ = 0;
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Mirrors onLivingAttack step for step, so an entity in the same using state has its death
     * cancelled as well.
     */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity != null) {
            ItemStack itemInHand = entity.m_21120_(entity.m_7655_());
            if (entity.m_6117_() && entity.m_21212_() > 0) {
                if (itemInHand.m_41720_() instanceof ClearSword) {
                    entity.f_19789_ = 0.0F;
                    entity.f_20916_ = 0;
                    entity.f_20919_ = 0;
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            // The test is strict: a fall of exactly 3.0 does nothing.
            if (event.getDistance() > 3.0F && Util.isMoonArmor(player)) {
                // The pattern match fails on a client level, so blocks are broken and packets sent
                // only from the server.
                if  (player.m_9236_() instanceof ServerLevel serverLevel) {
                    BlockPos playerPos = player.m_20183_();
                    // + binds tighter than ^, so with n = 5 + m_188503_(10) the radius is n ^ 1,
                    // which flips the low bit: n = 5 gives 4, n = 6 gives 7, n = 14 gives 15.
                    int radius = 5 + serverLevel.f_46441_.m_188503_(10) ^ 1;

                    // The filter is only used to send the message to every player in the level
                    serverLevel.m_8795_(serverPlayer -> {
                        // playerPos and radius are captured once, so each client receives the same
                        // values the server loop below uses.
                        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                                new MessageDestroy(playerPos, radius));
                        return false;
                    });

                    // radius² is an int product widened to double; with radius at most 15 in the
                    // example above it stays small.
                    double radiusSquared = radius * radius;
                    int xMax = playerPos.m_123341_() + radius;
                    int yMax = playerPos.m_123342_() + radius;
                    int zMax = playerPos.m_123343_() + radius;

                    // One mutable position is reused for every cell, so calls given it must not
                    // keep it past the current iteration.
                    BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

                    // The loops walk the full cube from -radius to +radius on each axis; the
                    // distance check below cuts it down to a sphere.
                    for(int x = playerPos.m_123341_() - radius; x <= xMax; ++x) {
                        for(int z = playerPos.m_123343_() - radius; z <= zMax; ++z) {
                            for(int y = playerPos.m_123342_() - radius; y <= yMax; ++y) {
                                BlockState blockState = serverLevel.m_8055_(mutableBlockPos.m_122178_(x, y, z));
                                // Blocks whose m_155943_() is negative are left untouched and drop
                                // nothing.
                                if (blockState.m_60734_().m_155943_() < 0.0F) {
                                    continue;
                                }
                                // Squared distance is compared with radius squared: with radius 4
                                // the corner offset (4, 4, 4) gives 48 > 16 and is skipped, while
                                // (2, 2, 2) gives 12 and is broken.
                                if (mutableBlockPos.m_123331_(playerPos) <= radiusSquared) {
                                    Block block = blockState.m_60734_();
                                    // The block entity and block are read before the position is
                                    // replaced, since the drop lookup below needs the original
                                    // data.
                                    BlockEntity blockEntity = serverLevel.m_7702_(mutableBlockPos);
                                    // The block becomes the state from the position's fluid state
                                    // via m_76188_(), with flag 2.
                                    boolean removed = Util.setBlock(serverLevel, mutableBlockPos,
                                            serverLevel.m_6425_(mutableBlockPos).m_76188_(), 2);
                                    // m_6786_ runs only when Util.setBlock reports that the block
                                    // was replaced.
                                    if (removed) {
                                        block.m_6786_(serverLevel, mutableBlockPos, blockState);
                                    }

                                    // Drops come from the original state and saved block entity,
                                    // with the player as breaker and ItemStack.f_41583_ as the
                                    // tool.
                                    List<ItemStack> drops = Block.m_49874_(blockState, serverLevel, mutableBlockPos, blockEntity,
                                            player, ItemStack.f_41583_);
                                    // When the loot list is empty, one item of the block itself is
                                    // spawned, so every broken block yields at least one stack;
                                    // this runs whether or not the replacement succeeded.
                                    if (drops.isEmpty()) {
                                        Block.m_49840_(serverLevel, mutableBlockPos, new ItemStack(block, 1));
                                    } else {
                                        drops.forEach(drop -> {
                                            Block.m_49840_(serverLevel, mutableBlockPos, drop);
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Returning on END means the body runs once per tick, in the START phase.
        if (event.phase == TickEvent.Phase.END) return;
        if (event.player != null) {
            Player player = event.player;
            // Everything below needs Util.isMoonArmor(player) to be true.
            if (!Util.isMoonArmor(player)) return;
            Level level = player.m_9236_();
            // Called each tick with positive infinity, so the value is set again even if something
            // lowered it.
            player.m_7911_(Float.POSITIVE_INFINITY);

            // One damage source, attributed to this player, is built per tick and shared by every
            // hit below.
            DamageSource playerAttack = level.m_269111_().m_269075_(player);

            // The search box is the player's block position grown by 30 on each side; the player
            // is excluded and only items, experience orbs and MONSTER-category entities are
            // returned.
            for (Entity entity : level.m_6249_(player,
                    new AABB(player.m_20183_()).m_82400_(30d),
                    entity -> entity instanceof ItemEntity || entity instanceof ExperienceOrb ||
                            entity.m_6095_().m_20674_() == MobCategory.MONSTER)) {
                double dx = player.m_20185_() - entity.m_20185_();
                double dy = player.m_20186_() - entity.m_20186_();
                double dz = player.m_20189_() - entity.m_20189_();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                double strength = 0.45;
                // pull is the unit vector toward the player scaled by 0.45; an entity 10 blocks
                // east at the same height gets dx = -10, distance 10 and pull (-0.45, 0, 0), added
                // to its velocity every tick so the speed builds up.
                Vec3 pull = new Vec3(dx / distance * strength, dy / distance * strength, dz / distance * strength);
                entity.m_20256_(entity.m_20184_().m_82549_(pull));

                // The pull runs on both sides, but damage and effects are applied only where
                // level.f_46443_ is false.
                if (!level.f_46443_) {
                    if (entity instanceof LivingEntity living) {
                        // Both fields are zeroed just before each 10-point hit through m_6469_
                        // with the player's damage source.
                        living.f_20916_ = 0;
                        living.f_20917_ = 0;
                        entity.m_6469_(playerAttack, 10f);

                        // Each effect lasts 100 ticks, with amplifiers 255, 255 and 1; being
                        // reapplied every tick, they do not run out while the entity stays in
                        // range.
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 255, true, false));
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 255, true, false));
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, true, false));
                    }
                }
            }

            // When the player's y is at or below level.m_141937_(), the vertical velocity is
            // replaced by Mth.m_14040_ of m_141937_() / 5 (integer division) and the horizontal
            // velocity is kept.
            if (level.m_141937_() >= player.m_20186_()) {
                Vec3 velocity = player.m_20184_();
                player.m_20334_(velocity.f_82479_, Mth.m_14040_(level.m_141937_() / 5), velocity.f_82481_);
            }
        }
    }

    /**
     * Collision with step-up. If horizontal movement is blocked while landed holds, the entity
     * tries to climb by its step height.
     */
    private static Vec3 collide(Vec3 movement, Entity entity) {
        AABB aabb = entity.m_20191_();
        // Collision shapes are gathered once from the box widened by m_82369_(movement) and reused
        // for every trial below.
        List<VoxelShape> list = entity.m_9236_().m_183134_(entity, aabb.m_82369_(movement));
        // A zero-length move skips the collision call and is returned unchanged.
        Vec3 collided = (movement.m_82556_() == 0.0D) ? movement
                : Entity.m_198894_(entity, movement, aabb, entity.m_9236_(), list);
        // An axis counts as blocked when the collided value differs from the requested one.
        boolean xCollided = movement.f_82479_ != collided.f_82479_;
        boolean yCollided = movement.f_82480_ != collided.f_82480_;
        boolean zCollided = movement.f_82481_ != collided.f_82481_;
        // && binds tighter than ||, so landed is m_20096_() or a downward move that was cut short
        // vertically.
        boolean landed = entity.m_20096_() || yCollided && movement.f_82480_ < 0.0D;
        float stepHeight = entity.getStepHeight();
        // Stepping is tried only with a positive step height, while landed, and when at least one
        // horizontal axis was blocked.
        if (stepHeight > 0.0F && landed && (xCollided || zCollided)) {
            // First trial: move horizontally and rise by the step height in one collision pass.
            Vec3 stepUpAcross = Entity.m_198894_(entity, new Vec3(movement.f_82479_, stepHeight, movement.f_82481_), aabb, entity.m_9236_(), list);
            // Second trial: rise straight up by the step height against the box widened by the
            // horizontal move.
            Vec3 stepUp = Entity.m_198894_(entity, new Vec3(0.0D, stepHeight, 0.0D), aabb.m_82363_(movement.f_82479_, 0.0D, movement.f_82481_), entity.m_9236_(), list);
            // If the straight rise was cut short, the horizontal move is retried from that lower
            // height and replaces the first trial when it covers more m_165925_() distance.
            if (stepUp.f_82480_ < (double)stepHeight) {
                Vec3 acrossAfterStep = Entity.m_198894_(entity, new Vec3(movement.f_82479_, 0.0D, movement.f_82481_), aabb.m_82383_(stepUp), entity.m_9236_(), list).m_82549_(stepUp);
                if (acrossAfterStep.m_165925_() > stepUpAcross.m_165925_()) {
                    stepUpAcross = acrossAfterStep;
                }
            }

            // The step is used only if it beats the plain result horizontally; the entity is then
            // moved back down by the rise minus the original y move, for example 0.6 up with
            // movement y -0.08 gives a -0.68 settle.
            if (stepUpAcross.m_165925_() > collided.m_165925_()) {
                return stepUpAcross.m_82549_(Entity.m_198894_(entity, new Vec3(0.0D, -stepUpAcross.f_82480_ + movement.f_82480_, 0.0D), aabb.m_82383_(stepUpAcross), entity.m_9236_(), list));
            }
        }
        // Without a better step, the plain collided movement is returned.
        return collided;
    }
}
