// Stand-in for Minecraft.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

/** The client's lookup: reads the one loaded language. */
public class I18n {
    public static String m_118938_(String key, Object... args) { return String.format(Language.m_128107_().m_6834_(key), args); }
}
