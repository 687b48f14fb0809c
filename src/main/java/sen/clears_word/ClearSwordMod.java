/*
 * Defines the mod's entry point and everything it registers. Static fields queue seven items (two
 * plain items, the sword and four armor pieces) and one creative tab on two deferred registers;
 * the constructor attaches both registers to the mod event bus, so the queued suppliers run and
 * the RegistryObject handles fill only when the registry events fire. The tab reads the item
 * handles lazily for its icon and contents. Common setup queues network message registration as
 * main-thread work.
 */
package sen.clears_word;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sen.clears_word.command.item.ClearSword;
import sen.clears_word.command.item.armor.MoonArmor;
import sen.clears_word.command.network.Networking;

@Mod(ClearSwordMod.MODID)
public class ClearSwordMod {

    public static final String MODID = "clear_sword";

    /**
     * Items are queued here by name under MODID; nothing enters the game registry until
     * ITEMS.register(modEventBus) runs in the constructor.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Each supplier is stored and called later by the register, so the item objects are built
     * during registration rather than when this class loads.
     */
    public static final RegistryObject<Item> IncasStar = ITEMS.register("incas_star", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MoonPower = ITEMS.register("moon_power", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ClearSword = ITEMS.register("clear_sword",ClearSword::new);
    public static final RegistryObject<Item> MoonHelmet = ITEMS.register("moon_helmet",MoonArmor.Helmet::new);
    public static final RegistryObject<Item> MoonChestplate = ITEMS.register("moon_chestplate",MoonArmor.Chestplate::new);
    public static final RegistryObject<Item> MoonLeggings = ITEMS.register("moon_leggings",MoonArmor.Leggings::new);
    public static final RegistryObject<Item> MoonBoots = ITEMS.register("moon_boots",MoonArmor.Boots::new);

    /**
     * The icon and contents are lambdas, so ClearSword.get() and the other handles are read only
     * when the tab is built or shown, after item registration has filled them.
     */
    public static final RegistryObject<CreativeModeTab> Tab = CREATIVE_MODE_TABS.register("clear_sword_tab", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257737_(() -> ClearSword.get().m_7968_())
            .m_257941_(Component.m_237115_("itemGroup.clear_sword_tab"))
            .m_257501_((parameters, output) -> {
                // Entries appear in the tab in call order: sword first, then the two plain items,
                // then the armor from helmet to boots.
                output.m_246326_(ClearSword.get());
                output.m_246326_(MoonPower.get());
                output.m_246326_(IncasStar.get());
                output.m_246326_(MoonHelmet.get());
                output.m_246326_(MoonChestplate.get());
                output.m_246326_(MoonLeggings.get());
                output.m_246326_(MoonBoots.get());
            }).m_257652_());

    public ClearSwordMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The listener is added before the registers are attached; it only schedules commonSetup
        // for the later setup event.
        modEventBus.addListener(this::commonSetup);

        // Without attaching to the mod bus, the queued tab and items are never registered and
        // every RegistryObject here stays empty.
        CREATIVE_MODE_TABS.register(modEventBus);

        ITEMS.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers Networking.registerMessage until the parallel setup work is done, so
        // it runs on the main thread instead of the event's worker thread.
        event.enqueueWork(Networking::registerMessage);
    }
}
