// Stand-in for Forge.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Loads a mod as FML does; its main is the start of a client that prints what the mod registered. */
public class ModLoader {
    public static Object load(Dist dist, Class<?> modClass, Class<?>... subscribers) throws Exception {
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        Object mod = modClass.getConstructor().newInstance();
        // FML finds @EventBusSubscriber classes by scanning; here the caller lists them.
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (Arrays.asList(annotation.value()).contains(dist)) { (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modEventBus : MinecraftForge.EVENT_BUS).register(subscriber); }
        }
        // RegisterEvent goes out only for items and tabs, where Forge fires one per registry.
        context.modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        context.modEventBus.post(new RegisterEvent(Registries.f_279569_));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        context.modEventBus.post(setup);
        // Queued work runs at once on this thread, right after the event.
        setup.work.forEach(Runnable::run);
        String modid = modClass.getAnnotation(Mod.class).value();
        ModList.get().loaded.add(modid);
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) { if (lang != null) Language.m_128107_().texts.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class)); }
        return mod;
    }

    /** Arguments: the mod class, then its subscriber classes. */
    public static void main(String[] args) throws Exception {
        Class<?>[] subscribers = new Class<?>[args.length - 1];
        for (int i = 1; i < args.length; i++) subscribers[i - 1] = Class.forName(args[i]);
        load(Dist.CLIENT, Class.forName(args[0]), subscribers);
        System.out.println("Items: " + String.join(", ", ForgeRegistries.ITEMS.entries.keySet()));
        Registries.f_279569_.entries.forEach((id, tab) -> {
            System.out.println("Tab " + id + ": " + I18n.m_118938_(((TranslatableContents) tab.title.m_214077_()).m_237508_()));
            tab.buildContents().forEach(stack -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
        });
    }
}
