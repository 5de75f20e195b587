// Stand-in for Minecraft 1.20.1, not the real game: only what zeromod calls, under the real names.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/** Renders nothing: it keeps each texture drawn, with the alpha in force, for its reader. */
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height, float alpha) {
    }

    public final List<Blit> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // Ignores u, v and texture size, unlike the real blit.
        drawn.add(new Blit(texture, x, y, width, height, RenderSystem.getShaderColor()[3]));
    }

    public void m_280246_(float red, float green, float blue, float alpha) {
        RenderSystem.setShaderColor(red, green, blue, alpha);
    }
}
