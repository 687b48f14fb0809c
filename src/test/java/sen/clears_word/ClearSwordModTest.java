/*
 * Loads the mod and both event handler classes once, on the client side, then drives the items,
 * events and network message against in-memory levels and checks what they leave behind. The
 * helpers build stacks, server players, mobs placed along x, and a client level with stone one
 * below the origin. The Minecraft instance, the event bus, and the renderer and sound manager that
 * record calls are shared by all tests. Tests that read the shared client state replace or clear
 * it first.
 */
package sen.clears_word;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;
import static sen.clears_word.ClearSwordMod.*;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.kai_nulled.potioncore.effects.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer.Drawn;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

import sen.clears_word.command.network.Networking;
import sen.clears_word.command.network.server.MessageDestroy;
import sen.clears_word.command.util.Util;

class ClearSwordModTest {
    /**
     * Shared singleton. clientWithStone and the blocking test overwrite its level and player
     * fields, so client state does not survive from one test into the next unless it is set again.
     */
    static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Stone drops this item, and the landing test looks for it among the dropped item entities.
     */
    static final Item cobblestone = new Item(new Item.Properties());
    static final SoundEvent stoneBreak = new SoundEvent("minecraft:block.stone.break");
    /**
     * Stone plays stoneBreak, which the message test finds among the played sounds. The landing
     * test expects blocks built with 0.3F or 1.5F to break, and one built with -1.0F to survive.
     */
    static final Block stone = new Block(1.5F, new SoundType(1.0F, 1.2F, stoneBreak), cobblestone);
    /**
     * One below the origin. clientWithStone and the landing test put stone here, and the clearing
     * tests expect it to go.
     */
    static final BlockPos below = new BlockPos(0, -1, 0);

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the whole class, so the registries and event subscriptions made here are
        // shared by every test. Loading with Dist.CLIENT lets the client handler's subscriptions,
        // such as the hand rendering checked at the end, take part.
        ModLoader.load(Dist.CLIENT, ClearSwordMod.class, sen.clears_word.command.event.EventHandler.class,
                sen.clears_word.client.event.EventHandler.class);
    }

    static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get(), 1);
    }

    /**
     * Adding the player to the level's entity list lets searches over that level, such as m_8795_,
     * see it.
     */
    static ServerPlayer serverPlayer(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.entities.add(player);
        return player;
    }

    /**
     * Fills armour slots 0 to 3 with boots, leggings, chestplate and helmet, the same order in
     * which checkPiece pairs slots with FEET to HEAD. Returns the same player so calls can be
     * chained.
     */
    static <P extends Player> P wearFullSet(P player) {
        List<RegistryObject<Item>> set = List.of(MoonBoots, MoonLeggings, MoonChestplate, MoonHelmet);
        for (int i = 0; i < 4; i++) player.m_150109_().f_35975_.set(i, stack(set.get(i)));
        return player;
    }

    /**
     * Registers the mob with the level at the given x. The tick test uses x to put mobs near the
     * player or out of range.
     */
    static LivingEntity mob(Level level, MobCategory category, double x) {
        LivingEntity mob = new LivingEntity(new EntityType<>(category), level);
        mob.x = x;
        level.entities.add(mob);
        return mob;
    }

    /**
     * Replaces both the shared client level and the local player, which drops any earlier client
     * state, then puts stone one below the origin.
     */
    static ClientLevel clientWithStone() {
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91073_.blocks.put(below, stone.m_49966_());
        return mc.f_91073_;
    }

    /**
     * Reads the amount of the first modifier for the attribute in that slot. This throws when the
     * item gives none, so empty slots are checked with isEmpty instead.
     */
    static double modifier(Item item, EquipmentSlot slot, Attribute attribute) {
        return item.m_7167_(slot).get(attribute).iterator().next().amount();
    }

    @Test
    void loadRegistersItemsAndTheTab() {
        // The registry keys and the tab contents are expected in different orders: the registry
        // starts with the star, and the tab starts with the sword and lists the armour from head
        // to feet.
        assertEquals(List.of("clear_sword:incas_star", "clear_sword:moon_power", "clear_sword:clear_sword", "clear_sword:moon_helmet",
                "clear_sword:moon_chestplate", "clear_sword:moon_leggings", "clear_sword:moon_boots"), List.copyOf(ForgeRegistries.ITEMS.entries.keySet()));
        CreativeModeTab tab = Registries.f_279569_.entries.get("clear_sword:clear_sword_tab");
        // The title must be a translatable key whose text in the loaded language is Clear Sword.
        assertEquals("Clear Sword", I18n.m_118938_(((TranslatableContents) tab.title.m_214077_()).m_237508_()));
        assertSame(ClearSword.get(), tab.icon.get().m_41720_());
        // The tab is placed after exactly one tab, CreativeModeTabs.f_256797_.
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab.tabsBefore);
        assertEquals(List.of(ClearSword.get(), MoonPower.get(), IncasStar.get(), MoonHelmet.get(), MoonChestplate.get(), MoonLeggings.get(),
                MoonBoots.get()), tab.buildContents().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void swordNameIsTheLocalisedNameInRainbow() {
        // "Clear Sword" has 11 characters and the seven codes c6eab9d repeat. S at index 6 gets d,
        // w at index 7 wraps back to c, and the space still gets its own code, 9.
        assertEquals(new LiteralContents("§cC§6l§ee§aa§br§9 §dS§cw§6o§er§ad"), ClearSword.get().m_7626_(stack(ClearSword)).m_214077_());
    }

    @Test
    void tooltipShowsInfinityOnlyInTheSwordsEqualsLines() {
        // Passing these arrays as whole Object[] values makes them the argument arrays stored in
        // the translatable parts. Whatever the tooltip handler writes into those parts is
        // therefore read back from them at the end.
        Object[] equals = {"9999", "damage"}, plus = {"15"}, other = {"9999"};
        MutableComponent line = Component.m_237113_(" "), otherLine = Component.m_237113_(" ");
        // The argument-less equals part, built with an empty argument array, checks that the
        // handler copes with a part that has no arguments.
        line.m_7360_().addAll(List.of(Component.m_237110_("attribute.modifier.equals.0", equals),
                Component.m_237110_("attribute.modifier.plus.0", plus), Component.m_237115_("attribute.modifier.equals.0")));
        otherLine.m_7360_().add(Component.m_237110_("attribute.modifier.equals.0", other));
        EVENT_BUS.post(new ItemTooltipEvent(stack(ClearSword), List.of(line)));
        EVENT_BUS.post(new ItemTooltipEvent(stack(MoonPower), List.of(otherLine)));
        // Only the first argument of the sword's equals line becomes Infinity in rainbow: 8
        // letters with codes c6eab9d and then c again. The plus line, the second argument and the
        // Moon Power line keep their values.
        assertArrayEquals(new Object[] {"§cI§6n§ef§ai§bn§9i§dt§cy", "damage", "15", "9999"}, new Object[] {equals[0], equals[1], plus[0], other[0]});
    }

    @Test
    void swordInInventoryIsUnbreakableAndGivesEffectsOnTheServerOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = serverPlayer(level);
        LocalPlayer local = new LocalPlayer(new ClientLevel());
        ItemStack sword = stack(ClearSword), clientSword = stack(ClearSword);
        // The same call runs once with a server level and once with a client level. Both stacks
        // must get the Unbreakable tag, but only the server player gets effects.
        ClearSword.get().m_6883_(sword, level, player, 5, false);
        ClearSword.get().m_6883_(clientSword, local.m_9236_(), local, 5, false);
        assertEquals(List.of(true, true), List.of(sword.tag.values.get("Unbreakable"), clientSword.tag.values.get("Unbreakable")));
        // Expected: f_19606_ for 20 ticks at amplifier 4.
        assertEquals(new MobEffectInstance(f_19606_, 20, 4, false, false), player.m_21221_().get(f_19606_));
        // While potioncore is not in the mod list, no potioncore effect is given.
        assertFalse(player.m_21023_(ModEffects.REVIVAL.get()));
        assertTrue(local.m_21220_().isEmpty());

        // Potioncore is marked loaded only around this call. The finally block removes it even if
        // the call throws, so later tests still see it as absent.
        ModList.get().loaded.add("potioncore");
        try {
            // A flight effect already present at amplifier 1 must be replaced by one at amplifier
            // 0 lasting 20 ticks.
            player.m_7292_(new MobEffectInstance(ModEffects.FLIGHT.get(), 5, 1, false, false));
            ClearSword.get().m_6883_(sword, level, player, 5, false);
        } finally {
            ModList.get().loaded.remove("potioncore");
        }
        assertEquals(new MobEffectInstance(ModEffects.REVIVAL.get(), 20, 4, false, false), player.m_21221_().get(ModEffects.REVIVAL.get()));
        assertEquals(new MobEffectInstance(ModEffects.FLIGHT.get(), 20, 0, false, false), player.m_21221_().get(ModEffects.FLIGHT.get()));
        // Only the amplifier of the magic shield is checked, and it must be 4.
        assertEquals(4, player.m_21221_().get(ModEffects.MAGIC_SHIELD.get()).amplifier());
    }

    @Test
    void swordUseBlocksAndReleaseDashes() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = serverPlayer(level);
        ItemStack sword = stack(ClearSword);
        player.m_150109_().items.set(0, sword);
        // Use returns the same stack and starts using it, with a use duration of 72000 and the
        // block animation.
        assertSame(sword, ClearSword.get().m_7203_(level, player, InteractionHand.MAIN_HAND).object());
        assertEquals(List.of(true, 72000, UseAnim.BLOCK), List.of(player.m_6117_(), player.m_21212_(), sword.m_41780_()));
        player.motion = new Vec3(0, 0, 0.2);
        // Released with 71000 of 72000 ticks left. The z motion, which starts at 0.2, must end at
        // 3.8.
        ClearSword.get().m_5551_(sword, level, player, 71000);
        assertEquals(3.8, player.motion.f_82481_, 1e-9);
    }

    @Test
    void guardCancelsAttackAndDeathOnlyWhileUsingTheSword() {
        LivingEntity mob = mob(new ServerLevel(), MobCategory.MONSTER, 0);
        mob.mainHand = stack(ClearSword);
        // A nonzero fall distance and two nonzero timers, which a guarded attack must reset to 0.
        mob.f_19789_ = 5;
        mob.f_20916_ = 3;
        mob.f_20919_ = 2;
        // While the sword is held but not in use, neither event is cancelled, because post returns
        // false for both.
        assertFalse(EVENT_BUS.post(new LivingAttackEvent(mob, null, 5)) || EVENT_BUS.post(new LivingDeathEvent(mob, null)));
        // From here the main hand is in use, so both events are expected to be cancelled.
        mob.m_6672_(InteractionHand.MAIN_HAND);
        assertTrue(EVENT_BUS.post(new LivingAttackEvent(mob, null, 5)));
        assertEquals(List.of(0F, 0, 0), List.of(mob.f_19789_, mob.f_20916_, mob.f_20919_));
        // One timer is set again so that the death event's own reset can be seen.
        mob.f_20916_ = 3;
        assertTrue(EVENT_BUS.post(new LivingDeathEvent(mob, null)));
        assertEquals(0, mob.f_20916_);
    }

    @Test
    void swordStrikeClearsPlayersAndStatsAreMainHandOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer target = wearFullSet(serverPlayer(level));
        LivingEntity mob = mob(level, MobCategory.MONSTER, 0);
        target.m_7292_(new MobEffectInstance(f_19596_, 100, 0, false, false));
        mob.m_7292_(new MobEffectInstance(f_19596_, 100, 0, false, false));
        // A player striking a player is expected to get false back.
        assertFalse(ClearSword.get().onLeftClickEntity(stack(ClearSword), serverPlayer(level), target));
        ClearSword.get().onLeftClickEntity(stack(ClearSword), target, mob);
        // The struck player loses every effect, has exactly one entry in removed, and has all four
        // worn armour slots emptied. The mob struck next keeps its single effect.
        assertTrue(target.m_21220_().isEmpty() && target.removed.size() == 1 && target.m_150109_().f_35975_.stream().allMatch(ItemStack::isEmpty));
        assertEquals(1, mob.m_21220_().size());

        // Main-hand values: 9999 for f_22281_, infinity for f_22283_, and 15 for both Forge reach
        // attributes. The off hand gets no modifiers at all.
        assertEquals(9999, modifier(ClearSword.get(), EquipmentSlot.MAINHAND, Attributes.f_22281_));
        assertEquals(Double.POSITIVE_INFINITY, modifier(ClearSword.get(), EquipmentSlot.MAINHAND, Attributes.f_22283_));
        assertEquals(15, modifier(ClearSword.get(), EquipmentSlot.MAINHAND, ForgeMod.ENTITY_REACH.get()));
        assertEquals(15, modifier(ClearSword.get(), EquipmentSlot.MAINHAND, ForgeMod.BLOCK_REACH.get()));
        assertTrue(ClearSword.get().m_7167_(EquipmentSlot.OFFHAND).isEmpty());
    }

    /**
     * Checks one piece in two places. In the plain inventory slot it gives no effect. In the
     * matching armour slot it gives its effect for 300 ticks at the given amplifier, infinite
     * f_22284_, f_22285_ and f_22278_, and 1e9 for f_22276_, and nothing in the main hand.
     */
    static void checkPiece(RegistryObject<Item> piece, int slot, EquipmentSlot equipmentSlot, MobEffect effect, int amplifier, int layer) {
        Item item = piece.get();
        ServerPlayer player = serverPlayer(new ServerLevel());
        ItemStack carried = stack(piece), worn = stack(piece);
        player.m_150109_().items.set(slot, carried);
        player.m_150109_().f_35975_.set(slot, worn);
        // The carried stack is ticked before the worn one, so the effect from the worn stack
        // cannot hide a wrongly given effect.
        item.m_6883_(carried, player.m_9236_(), player, slot, false);
        assertTrue(player.m_21220_().isEmpty());
        item.m_6883_(worn, player.m_9236_(), player, slot, false);
        assertEquals(new MobEffectInstance(effect, 300, amplifier, true, false), player.m_21221_().get(effect));
        for (Attribute attribute : List.of(Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22278_)) {
            assertEquals(Double.POSITIVE_INFINITY, modifier(item, equipmentSlot, attribute));
        }
        assertEquals(1e9, modifier(item, equipmentSlot, Attributes.f_22276_));
        assertTrue(item.m_7167_(EquipmentSlot.MAINHAND).isEmpty());
        // For example, layer 2 gives clear_sword:textures/models/armor/inca.moon_layer_2.png.
        assertEquals("clear_sword:textures/models/armor/inca.moon_layer_" + layer + ".png", item.getArmorTexture(null, player, null, null));
        assertTrue(item.properties.fireResistant);
    }

    @Test
    void moonArmourPiecesActOnlyInTheirOwnSlot() {
        // Slots 0 to 3 pair with FEET, LEGS, CHEST and HEAD. Layer 2 is used for the two lower
        // pieces and layer 1 for the two upper ones.
        checkPiece(MoonBoots, 0, EquipmentSlot.FEET, f_19603_, 9, 2);
        checkPiece(MoonLeggings, 1, EquipmentSlot.LEGS, f_19605_, 199, 2);
        checkPiece(MoonChestplate, 2, EquipmentSlot.CHEST, f_19600_, 254, 1);
        checkPiece(MoonHelmet, 3, EquipmentSlot.HEAD, f_19611_, 0, 1);
        ServerPlayer player = serverPlayer(new ServerLevel());
        player.m_7292_(new MobEffectInstance(f_19614_, 100, 0, false, false));
        player.m_7292_(new MobEffectInstance(f_19596_, 100, 0, false, false));
        // With the full set worn, one helmet tick must remove f_19614_, keep f_19596_, and add
        // f_19608_ as well as the helmet's own f_19611_.
        MoonHelmet.get().m_6883_(wearFullSet(player).m_150109_().f_35975_.get(3), player.m_9236_(), player, 3, false);
        assertEquals(Set.of(f_19596_, f_19608_, f_19611_), player.m_21221_().keySet());
        assertTrue(((sen.clears_word.command.item.armor.MoonArmor) MoonHelmet.get()).m_8120_(stack(MoonHelmet)));
    }

    @Test
    void hardLandingInTheFullSetClearsABallOnServerAndClient() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = wearFullSet(serverPlayer(level));
        ClientLevel client = clientWithStone();
        // Stone lies one below the origin and glass two blocks along x from it. A -1.0F block sits
        // two below, and another stone sits 17 below.
        level.blocks.put(below, stone.m_49966_());
        Block glass = new Block(0.3F, new SoundType(1.0F, 1.0F, stoneBreak), null);
        level.blocks.put(new BlockPos(2, -1, 0), glass.m_49966_());
        level.blocks.put(new BlockPos(0, -2, 0), new Block(-1.0F, null, null).m_49966_());
        level.blocks.put(new BlockPos(0, -17, 0), stone.m_49966_());
        // A fall of 3 with the set, or 10 without it, must change nothing: all four blocks stay,
        // and the client stone stays.
        EVENT_BUS.post(new LivingFallEvent(player, 3));
        EVENT_BUS.post(new LivingFallEvent(serverPlayer(level), 10));
        assertEquals(List.of(4, stone.m_49966_()), List.of(level.blocks.size(), client.m_8055_(below)));

        // A fall of 3.5 with the set must clear the stone and the glass. The -1.0F block stays
        // even though it is only two below, and the stone at y -17 also stays.
        EVENT_BUS.post(new LivingFallEvent(player, 3.5F));
        assertEquals(Set.of(new BlockPos(0, -2, 0), new BlockPos(0, -17, 0)), level.blocks.keySet());
        // The stone drops cobblestone. The glass, built with a null drop, yields glass.m_5456_().
        assertEquals(Set.of(cobblestone, glass.m_5456_()), Set.copyOf(level.entities.stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).stack.m_41720_()).toList()));
        // The stone in the client level is cleared as well.
        assertSame(Blocks.AIR.m_49966_(), client.m_8055_(below));
    }

    @Test
    void messageDestroyClearsAroundTheLocalPlayerOnTheClientOnly() {
        ClientLevel client = clientWithStone();
        client.blocks.put(new BlockPos(0, 3, 0), stone.m_49966_());
        // Handled with a context marked PLAY_TO_SERVER, the message must change nothing, so both
        // client blocks stay.
        new MessageDestroy(new BlockPos(0, 0, 0), 2).handler(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER));
        assertEquals(2, client.blocks.size());

        mc.m_91106_().played.clear();
        // Clearing is expected to centre on the local player rather than on the message's 9,9,9.
        // With radius 2, the stone 1 below goes and the stone 3 above stays.
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> null), new MessageDestroy(new BlockPos(9, 9, 9), 2));
        assertEquals(Set.of(new BlockPos(0, 3, 0)), client.blocks.keySet());
        // The break sound is found by its position, and played was cleared first so sounds from
        // earlier calls cannot match.
        SimpleSoundInstance sound = mc.m_91106_().played.stream().map(s -> (SimpleSoundInstance) s)
                .filter(s -> s.pos.equals(below)).findFirst().orElseThrow();
        // The sound must be stoneBreak with volume 0.25 and pitch 0.6.
        assertEquals(List.of(stoneBreak, 0.25F, 0.6F), List.of(sound.sound, sound.volume, sound.pitch));
    }

    @Test
    void fullSetTickPullsHurtsAndLifts() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = wearFullSet(serverPlayer(level));
        // The monster at x 10 is the only mob expected to react. The cow at x 5 has the wrong
        // category, and the monster at x 40 is too far away.
        LivingEntity monster = mob(level, MobCategory.MONSTER, 10), cow = mob(level, MobCategory.CREATURE, 5), far = mob(level, MobCategory.MONSTER, 40);
        ItemEntity item = new ItemEntity(level, 0, 0, -5, stack(MoonPower));
        level.entities.add(item);
        // An END tick with the set, and a START tick for a player without it, must leave the
        // monster's health at 20.
        EVENT_BUS.post(new PlayerTickEvent(Phase.END, player));
        EVENT_BUS.post(new PlayerTickEvent(Phase.START, serverPlayer(level)));
        assertEquals(20, monster.health);
        EVENT_BUS.post(new PlayerTickEvent(Phase.START, player));
        assertEquals(Float.POSITIVE_INFINITY, player.absorption);
        // A START tick with the set moves the monster at x 10 by -0.45 and the item at z -5 by
        // +0.45, both toward the origin. It also takes the monster's health from 20 to 10.
        assertEquals(List.of(-0.45, 0.45, 10F), List.of(monster.motion.f_82479_, item.motion.f_82481_, monster.health));
        assertEquals(List.of(Vec3.ZERO, Vec3.ZERO), List.of(cow.motion, far.motion));
        // The near monster must get f_19614_ and f_19613_ at 255, and f_19604_ at 1.
        assertEquals(List.of(255, 255, 1), List.of(monster.m_21221_().get(f_19614_).amplifier(),
                monster.m_21221_().get(f_19613_).amplifier(), monster.m_21221_().get(f_19604_).amplifier()));
        player.y = -64;
        EVENT_BUS.post(new PlayerTickEvent(Phase.START, player));
        // At y -64 the tick must leave the player's y motion at 12.
        assertEquals(12, player.motion.f_82480_);

        ClientLevel client = new ClientLevel();
        LivingEntity clientMonster = mob(client, MobCategory.MONSTER, 10);
        EVENT_BUS.post(new PlayerTickEvent(Phase.START, wearFullSet(new LocalPlayer(client))));
        // On a client level the pull still happens, but health stays at 20, so the damage is
        // server-only.
        assertEquals(List.of(-0.45, 20F), List.of(clientMonster.motion.f_82479_, clientMonster.health));
    }

    @Test
    void setBlockWhileCapturingKeepsOnlySnapshotsOfRealChanges() {
        ServerLevel level = new ServerLevel();
        level.captureBlockSnapshots = true;
        // Setting air where nothing was placed, and setting anything at y -65, must both return
        // false.
        assertFalse(Util.setBlock(level, below, Blocks.AIR.m_49966_(), 2) || Util.setBlock(level, new BlockPos(0, -65, 0), stone.m_49966_(), 2));
        // Failed calls must leave no snapshot behind, even while capturing is on.
        assertTrue(level.capturedBlockSnapshots.isEmpty());
        assertTrue(Util.setBlock(level, below, stone.m_49966_(), 2));
        // A real change captures the air that it replaced.
        assertSame(Blocks.AIR.m_49966_(), level.capturedBlockSnapshots.get(0).replaced());
    }

    @Test
    void blockingPoseIsDrawnForTheUsedHandAndMirroredForTheLeftArm() {
        mc.f_91074_ = new LocalPlayer(new ClientLevel());
        ItemStack sword = stack(ClearSword);
        mc.f_91074_.m_150109_().items.set(0, sword);
        List<Drawn> drawn = mc.m_91290_().m_234586_().drawn;
        drawn.clear();
        // In the main hand but not in use: the event is not cancelled.
        assertFalse(EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, new PoseStack(), null, 15, 0, 0, sword)));
        mc.f_91074_.m_6672_(InteractionHand.MAIN_HAND);
        // The main hand is in use but the off hand is being rendered: the event is not cancelled.
        assertFalse(EVENT_BUS.post(new RenderHandEvent(InteractionHand.OFF_HAND, new PoseStack(), null, 15, 0, 0, sword)));
        assertTrue(drawn.isEmpty());

        PoseStack right = new PoseStack(), left = new PoseStack();
        // While the main hand is in use, the event is cancelled and the sword is drawn in the
        // right-hand first-person context.
        assertTrue(EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, right, null, 15, 0, 0, sword)));
        // With the main arm on the left, the same event must use the left-hand context, with
        // leftHand true and the x translation negated.
        mc.f_91074_.mainArm = HumanoidArm.LEFT;
        EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, left, null, 15, 0, 0, sword));
        // Translations are rounded to four places: x is 0.4186 on the right and -0.4186 on the
        // left, and y is -0.44 for both.
        assertEquals(List.of(List.of(sword, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, false, 0.4186F, -0.44F),
                List.of(sword, ItemDisplayContext.FIRST_PERSON_LEFT_HAND, true, -0.4186F, -0.44F)), drawn.stream().map(d -> List.of(d.stack(),
                d.context(), d.leftHand(), Math.round(d.pose().m30() * 1e4F) / 1e4F, Math.round(d.pose().m31() * 1e4F) / 1e4F)).toList());
        // Both pose stacks must end at identity, so whatever the handler pushes it must also pop.
        assertEquals(List.of(new Matrix4f(), new Matrix4f()), List.of(right.pose, left.pose));
    }
}
