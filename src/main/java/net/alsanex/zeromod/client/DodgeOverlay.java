/*
 * Plays a full-screen animation of 80 textures over the HUD, advancing one frame every 15
 * game-time ticks. setActive records the value of f_91073_.m_46467_() as startTime on start and
 * clears it on stop. onRenderGuiOverlay runs on each RenderGuiOverlayEvent.Pre and works out the
 * frame from the time elapsed since startTime. It switches the overlay off after the last frame,
 * when the player or level checks fail, or when drawing throws. isActive and startTime are static,
 * so only one run exists and a repeated activation is ignored.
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
public class DodgeOverlay {
    private static final Logger LOGGER = LogManager.getLogger();
    private static boolean isActive = false;
    /**
     * The array length is 80 even though TOTAL_FRAMES is declared below, because the qualified
     * reference to a compile-time constant is inlined.
     */
    private static final ResourceLocation[] OVERLAY_TEXTURES = new ResourceLocation[DodgeOverlay.TOTAL_FRAMES];
    private static final int FRAME_DURATION = 15; // game ticks per frame
    private static final int TOTAL_FRAMES = 80;
    /**
     * -1 means no run is in progress; it is read only while isActive is true.
     */
    private static long startTime = -1;

    static {
        LOGGER.info("Initializing OVERLAY_TEXTURES for {} frames", TOTAL_FRAMES);
        for (int i = 0; i < TOTAL_FRAMES; i++) {
            // Index i loads file number i + 1, so frame 0 is overla1.png and frame 79 is
            // overla80.png.
            OVERLAY_TEXTURES[i] = new ResourceLocation("zeromod", "textures/gui/overla" + (i + 1) + ".png");
            LOGGER.debug("Registered texture: zeromod:textures/gui/overla{}", i + 1);
        }
    }

    public static void setActive(boolean active) {
        // Activating while already active does nothing, so a running animation keeps its original
        // start time; deactivating twice is also a no-op.
        if (active && !isActive) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) {
                LOGGER.warn("Cannot activate overlay: No level loaded");
                return;
            }
            isActive = true;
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
        // The overlay is turned off rather than just skipped, so a later frame cannot resume from
        // a stale start time.
        if (mc.f_91074_ == null || !mc.f_91074_.m_6084_() || mc.f_91073_ == null) {
            setActive(false);
            return;
        }

        long currentTime = mc.f_91073_.m_46467_();
        // Example: a start at 1000 and a current time of 1044 give 44 elapsed ticks, so frame 44 /
        // 15 = 2, the third texture.
        int elapsedTicks = (int) (currentTime - startTime);
        int frameIndex = elapsedTicks / FRAME_DURATION;

        // Index 80 is reached at 80 × 15 = 1200 elapsed ticks; stopping here keeps the array
        // lookup in range.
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
            // The whole texture is stretched to the window width and height, which are passed both
            // as the drawn size and as the texture size.
            guiGraphics.m_280163_(currentTexture, 0, 0, 0.0F, 0.0F, windowWidth, windowHeight, windowWidth, windowHeight);
            LOGGER.debug("Rendered frame {} with texture: {}", frameIndex + 1, currentTexture);
        } catch (Exception e) {
            LOGGER.error("Failed to render overlay texture at frame {}: {}", frameIndex + 1, currentTexture, e);
            // Stopping after a failure logs the error once instead of on every render; blending is
            // still disabled below in that case.
            setActive(false);
        }

        // Khôi phục trạng thái
        RenderSystem.disableBlend();
    }
}
