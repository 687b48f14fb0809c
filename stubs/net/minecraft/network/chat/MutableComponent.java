// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();

    /**
     * Keeps no Style, unlike Minecraft's MutableComponent.
     */
    public MutableComponent(ComponentContents contents) { this.contents = contents; }

    public List<Component> m_7360_() { return siblings; }

    public ComponentContents m_214077_() { return contents; }
}
