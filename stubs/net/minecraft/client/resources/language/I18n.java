// Stand-in for Minecraft.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    /** The loaded language: text by key. */
    public static final Map<String, String> language = new HashMap<>();

    public static String m_118938_(String key, Object... args) { return String.format(language.getOrDefault(key, key), args); }
}
