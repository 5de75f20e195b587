/*
 * Plays an 80-frame full-screen HUD animation built from the overlay1 to overlay80 textures, with
 * each frame held for 15 game-time ticks. Calling setActive(true) stamps the start time once a
 * level exists. onRenderGuiOverlay then picks the frame on each RenderGuiOverlayEvent.Pre. The run
 * ends by itself after 1200 ticks, on a missing or dead player, on a missing level, or on a
 * drawing exception. All state is static and shared by every caller.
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
public class SwapOverlay {
    private static final Logger LOGGER = LogManager.getLogger();
    private static boolean isActive = false;
    /**
     * The qualified reference to the constant TOTAL_FRAMES gives a length of 80, although that
     * field is declared further down.
     */
    private static final ResourceLocation[] OVERLAY_TEXTURES = new ResourceLocation[SwapOverlay.TOTAL_FRAMES];
    private static final int FRAME_DURATION = 15;
    private static final int TOTAL_FRAMES = 80;
    /**
     * Holds -1 whenever no animation is running.
     */
    private static long startTime = -1;

    static {
        LOGGER.info("Initializing OVERLAY_TEXTURES for {} frames", TOTAL_FRAMES);
        for (int i = 0; i < TOTAL_FRAMES; i++) {
            // Frame i maps to overlay(i + 1).png, from overlay1.png through overlay80.png.
            OVERLAY_TEXTURES[i] = new ResourceLocation("zeromod", "textures/gui/overlay" + (i + 1) + ".png");
            LOGGER.debug("Registered texture: zeromod:textures/gui/overlay{}", i + 1);
        }
    }

    public static void setActive(boolean active) {
        // Only a change of state acts, so a second activation does not restart the timing.
        if (active && !isActive) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) {
                LOGGER.warn("Cannot activate overlay: No level loaded");
                return;
            }
            isActive = true;
            // Elapsed time is measured against this value, so frames follow game time rather than
            // render rate.
            startTime = mc.f_91073_.m_46467_();
            LOGGER.info("SiuuDodgeOverlay activated at game time {}", startTime);
        } else if (!active && isActive) {
            isActive = false;
            startTime = -1;
            LOGGER.info("SiuuDodgeOverlay deactivated");
        }
    }

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Pre event) {
        if (!isActive) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        // When there is no player, m_6084_() is false, or there is no level, the overlay is
        // deactivated instead of drawn.
        if (mc.f_91074_ == null || !mc.f_91074_.m_6084_() || mc.f_91073_ == null) {
            setActive(false);
            return;
        }

        long currentTime = mc.f_91073_.m_46467_();
        // Example: starting at 500 and now at 530 gives 30 ticks, so frame index 2, which draws
        // overlay3.png.
        int elapsedTicks = (int) (currentTime - startTime);
        int frameIndex = elapsedTicks / FRAME_DURATION;

        // Frame 79 is the last valid index and covers ticks 1185 to 1199; at 1200 the animation
        // ends.
        if (frameIndex >= TOTAL_FRAMES) {
            setActive(false);
            return;
        }

        ResourceLocation currentTexture = OVERLAY_TEXTURES[frameIndex];
        if (currentTexture == null) {
            LOGGER.error("Texture at frame index {} is null!", frameIndex);
            setActive(false);
            return;
        }

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int windowWidth = mc.m_91268_().m_85445_();
        int windowHeight = mc.m_91268_().m_85446_();

        // Đảm bảo shader được thiết lập đúng
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        try {
            // The texture fills the window from the top-left corner, with the window size used as
            // both the drawn and the texture dimensions.
            guiGraphics.m_280163_(currentTexture, 0, 0, 0.0F, 0.0F, windowWidth, windowHeight, windowWidth, windowHeight);
            LOGGER.debug("Rendered frame {} with texture: {}", frameIndex + 1, currentTexture);
        } catch (Exception e) {
            LOGGER.error("Failed to render overlay texture at frame {}: {}", frameIndex + 1, currentTexture, e);
            // A draw error disables the overlay so it is not retried every frame.
            setActive(false);
        }

        // Khôi phục trạng thái
        RenderSystem.disableBlend();
    }
}
