// Stand-in for Minecraft.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The loaded language, on both sides: text by key. */
public class Language {
    private static final Language instance = new Language();
    public final Map<String, String> texts = new HashMap<>();

    public static Language m_128107_() { return instance; }

    public String m_6834_(String key) { return texts.getOrDefault(key, key); }
}
