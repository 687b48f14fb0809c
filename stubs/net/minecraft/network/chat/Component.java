// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(new LiteralContents(text)); }

    static MutableComponent m_237115_(String key) { return m_237110_(key); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }

    List<Component> m_7360_();

    ComponentContents m_214077_();
}
