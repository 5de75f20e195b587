/*
 * Draws a 37-frame full-screen animation at 0.7 alpha while ReZeroData.isOverlayTriggered reports
 * true for f_91074_. The static frameTick counter links the two handlers. onClientTick advances it
 * at END phase up to 100 and resets it to 0 whenever the trigger is off. onRenderGameOverlay maps
 * it to a frame on each RenderGuiOverlayEvent.Post. The animation plays once per trigger and stays
 * hidden after 100 ticks until the trigger clears and is raised again.
 */
package net.alsanex.zeromod.event;

import com.mojang.blaze3d.systems.RenderSystem;

import net.alsanex.zeromod.data.ReZeroData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "zeromod", value = Dist.CLIENT)
public class OverlayHandlerReZero {
    private static final Logger LOGGER = LoggerFactory.getLogger(OverlayHandlerReZero.class);
    private static final ResourceLocation[] FRAMES = new ResourceLocation[OverlayHandlerReZero.TOTAL_FRAMES];
    private static int frameTick = 0;
    private static final int TOTAL_TICKS = 100;
    private static final int TOTAL_FRAMES = 37;
    /**
     * 100 / 37 is about 2.703 ticks per frame, spreading the 37 frames over 100 ticks.
     */
    private static final float TICKS_PER_FRAME = TOTAL_TICKS / (float) TOTAL_FRAMES;

    static {
        for (int i = 0; i < TOTAL_FRAMES; i++) {
            // Frame i loads time(i + 1).png, from time1.png to time37.png.
            FRAMES[i] = new ResourceLocation("zeromod", "textures/gui/time" + (i + 1) + ".png");
        }
    }

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;

        boolean isTriggered = ReZeroData.isOverlayTriggered(player);
        // Once frameTick reaches 100 nothing is drawn, even if the trigger remains set.
        if (!isTriggered || frameTick >= TOTAL_TICKS) return;

        // Tính toán frame index
        int frameIndex = (int) (frameTick / TICKS_PER_FRAME);
        // This clamp guards against float rounding producing 37; with frameTick below 100 the
        // index normally tops out at 36.
        if (frameIndex >= TOTAL_FRAMES) frameIndex = TOTAL_FRAMES - 1;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int windowWidth = mc.m_91268_().m_85445_();
        int windowHeight = mc.m_91268_().m_85446_();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Alpha 0.7F, together with the blending enabled above, lets the game show through the
        // frame.
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 0.7F); // Giảm alpha
        guiGraphics.m_280163_(FRAMES[frameIndex], 0, 0, 0.0F, 0.0F, windowWidth, windowHeight, windowWidth, windowHeight);
        // The color is restored to opaque white so GUI drawing after this handler is not faded.
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F); // Reset màu
        RenderSystem.disableBlend();
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (event.phase == TickEvent.Phase.END && mc.f_91074_ != null) {
            boolean isTriggered = ReZeroData.isOverlayTriggered(mc.f_91074_);
            if (isTriggered) {
                // The cap keeps frameTick at 100 while the trigger stays on.
                if (frameTick < TOTAL_TICKS) {
                    frameTick++;
                }
            } else {
                // Resetting while untriggered means the next trigger starts from the first frame.
                frameTick = 0;
            }
        }
    }
}
