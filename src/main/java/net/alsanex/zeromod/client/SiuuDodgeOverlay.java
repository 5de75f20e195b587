/*
 * Plays a 40-frame full-screen image animation on the client GUI. setActive records a starting
 * tick value, and each pre-overlay render event turns the ticks elapsed since then into a frame
 * number and draws that frame's texture stretched over the window. All state is static, so there
 * is one animation at a time. It ends itself once the last frame has passed, or when f_91074_ is
 * null or m_6084_() returns false.
 */
package net.alsanex.zeromod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "zeromod", value = Dist.CLIENT)
public class SiuuDodgeOverlay {
    private static final Logger LOGGER = LogManager.getLogger();
    private static boolean isActive = false;
    /**
     * Slot 0 is never filled, so a 1-based frame number can index the array directly.
     */
    private static final ResourceLocation[] OVERLAY_TEXTURES = new ResourceLocation[41]; // Indices from 1 to 40
    /**
     * With 40 frames this gives a full run of 40 × 26 = 1040 ticks.
     */
    private static final int FRAME_DURATION = 26; // Game ticks per frame
    private static long startTime = -1; // Start tick when isActive becomes true
    private static final int TOTAL_FRAMES = 40; // Total frames to display

    static {
        LOGGER.info("Initializing OVERLAY_TEXTURES for " + TOTAL_FRAMES + " frames");
        for (int i = 1; i <= TOTAL_FRAMES; i++) {
            OVERLAY_TEXTURES[i] = new ResourceLocation("zeromod", "textures/gui/overlay" + i + ".png");
            LOGGER.debug("Loaded texture: " + OVERLAY_TEXTURES[i]);
        }
    }

    public static void setActive(boolean active) {
        // Activating while already active does nothing, so a repeated request doesn't restart the
        // animation.
        if (active && !isActive) {
            Minecraft minecraft = Minecraft.m_91087_();
            isActive = true;
            // Falls back to 0 when f_91073_ is null; the render handler uses the same fallback.
            startTime = minecraft.f_91073_ != null ? minecraft.f_91073_.m_46467_() : 0;
            LOGGER.info("SiuuDodgeOverlay activated");
        } else if (!active) {
            isActive = false;
            startTime = -1;
            LOGGER.info("SiuuDodgeOverlay deactivated");
        }
    }

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Pre event) {
        if (!isActive) return;

        Minecraft minecraft = Minecraft.m_91087_();
        // Deactivates as well as skipping the draw, so a later activation starts from frame 1.
        if (minecraft.f_91074_ == null || !minecraft.f_91074_.m_6084_()) {
            setActive(false);
            return;
        }

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int width = minecraft.m_91268_().m_85445_();
        int height = minecraft.m_91268_().m_85446_();

        // Determine current frame based on elapsed ticks since activation
        long gameTime = minecraft.f_91073_ != null ? minecraft.f_91073_.m_46467_() : 0;
        int elapsedTicks = (int)(gameTime - startTime);
        // Example: elapsed 0–25 gives frame 1, 26 gives frame 2, 1039 gives frame 40, and 1040
        // gives 41, which ends the animation below.
        int frameIndex = elapsedTicks / FRAME_DURATION + 1; // Start from frame 1

        // Check if animation is complete
        if (frameIndex >= TOTAL_FRAMES + 1) { // +1 because frameIndex starts at 1
            setActive(false);
            return;
        }

        // Get the current texture
        ResourceLocation currentTexture = OVERLAY_TEXTURES[frameIndex];
        if (currentTexture == null) {
            LOGGER.warn("Texture at frame " + frameIndex + " is null!");
            return;
        }

        // Render the current frame
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Width and height are passed as both the drawn size and the texture size, so the whole
        // image is scaled to fill the window.
        guiGraphics.m_280163_(currentTexture, 0, 0, 0.0F, 0.0F, width, height, width, height);
        LOGGER.debug("Rendering frame " + frameIndex + " with texture: " + currentTexture);
        RenderSystem.disableBlend();
    }
}
