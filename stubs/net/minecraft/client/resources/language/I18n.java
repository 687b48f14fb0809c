// Stand-in for Minecraft.
package net.minecraft.client.resources.language;

import java.util.Map;

import net.minecraft.locale.Language;

public class I18n {
    /** The loaded language: text by key. */
    public static final Map<String, String> language = Language.m_128107_().texts;

    public static String m_118938_(String key, Object... args) { return String.format(language.getOrDefault(key, key), args); }
}
