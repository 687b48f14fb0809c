// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;

public class EntityRenderDispatcher {
    public final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

    public ItemInHandRenderer m_234586_() { return itemInHandRenderer; }
}
