/*
 * Drives each overlay through Example's load, tick and render helpers against the stub client,
 * then checks what GuiGraphics recorded: which texture, where, how large and at what alpha. Before
 * each test the three static overlays are switched off, because their state would otherwise carry
 * over from the previous test. Each test also gets a new level at time T and a new live player.
 * ReZeroData needs no reset, since each load gives the player a fresh random UUID.
 */
package net.alsanex.zeromod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.alsanex.zeromod.client.DodgeOverlay;
import net.alsanex.zeromod.client.SiuuDodgeOverlay;
import net.alsanex.zeromod.client.SwapOverlay;
import net.alsanex.zeromod.data.ReZeroData;
import net.alsanex.zeromod.example.Example;
import net.alsanex.zeromod.network.SiuuDodgePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OverlayJobsTest {
    private static final long T = 1000;
    private final Minecraft mc = Minecraft.m_91087_();
    private LocalPlayer player;

    @BeforeEach
    void loadGame() {
        DodgeOverlay.setActive(false);
        SwapOverlay.setActive(false);
        SiuuDodgeOverlay.setActive(false);
        player = Example.load(T);
    }

    /**
     * Sets the game time directly, without ticking, so the overlays are judged on game time alone.
     */
    private List<GuiGraphics.Blit> renderAt(long gameTime) {
        mc.f_91073_.setGameTime(gameTime);
        return Example.render().drawn;
    }

    /** Checks the one texture drawn covers the window at the given alpha and ships in the jar. */
    private static void assertDrawn(String texture, float alpha, List<GuiGraphics.Blit> drawn) {
        String name = "zeromod:textures/gui/" + texture;
        // The list must hold exactly one blit at 0,0 sized 854x480, the stub window's scaled size,
        // so the texture covers the screen. The texture is copied from the recorded entry because
        // ResourceLocation has no equals of its own, and the next line compares it by its string
        // form.
        assertEquals(List.of(new GuiGraphics.Blit(drawn.get(0).texture(), 0, 0, 854, 480, alpha)), drawn);
        assertEquals(name, drawn.get(0).texture().toString());
        // Looking the resource up on the classpath proves the PNG ships under
        // assets/zeromod/textures/gui.
        assertNotNull(OverlayJobsTest.class.getResource("/assets/" + name.replace(':', '/')), name);
    }

    @Test
    void dodgePlaysItsFramesByGameTimeAndEnds() {
        DodgeOverlay.setActive(true);
        assertDrawn("overla27.png", 1.0F, renderAt(T + 400));
        assertEquals(List.of(), renderAt(T + 1200));
        // Rewinding to a time that drew a frame still draws nothing, so reaching the end switched
        // the overlay off.
        assertEquals(List.of(), renderAt(T + 400));
    }

    @Test
    void dodgeNeedsALevelAndALivePlayer() {
        mc.f_91073_ = null;
        DodgeOverlay.setActive(true);
        Example.load(T);
        // An overlay activated while no level is loaded draws nothing, even after a level exists.
        assertEquals(List.of(), renderAt(T));

        DodgeOverlay.setActive(true);
        mc.f_91074_.setAlive(false);
        assertEquals(List.of(), renderAt(T));
        mc.f_91074_.setAlive(true);
        // Reviving the player still draws nothing, so the render with a dead player ended the
        // activation.
        assertEquals(List.of(), renderAt(T));
    }

    @Test
    void swapDrawsItsLastFrameThenEnds() {
        SwapOverlay.setActive(true);
        assertDrawn("overlay80.png", 1.0F, renderAt(T + 1199));
        assertEquals(List.of(), renderAt(T + 1200));
        assertEquals(List.of(), renderAt(T + 1199));
    }

    @Test
    void siuuDodgeIsSwitchedByThePacketThroughTheModsStart() {
        new ZeroMod();
        ServerPlayer serverPlayer = new ServerPlayer(player.m_20148_());
        // The ServerPlayer shares the local player's UUID. The loopback channel handles the packet
        // at once, so the next render already reflects it.
        SiuuDodgePacket.sendToClient(serverPlayer, true);
        assertDrawn("overlay3.png", 1.0F, renderAt(T + 52));
        SiuuDodgePacket.sendToClient(serverPlayer, false);
        assertEquals(List.of(), renderAt(T + 52));
    }

    @Test
    void reZeroFollowsEndTicksWhileTriggered() {
        Example.tick(TickEvent.Phase.END);
        ReZeroData.setOverlayTriggered(player, true);
        for (int i = 0; i < 10; i++) {
            Example.tick(TickEvent.Phase.START);
        }
        assertDrawn("time1.png", 0.7F, Example.render().drawn);
        // The overlay draws at 0.7 alpha but must put the shader alpha back to 1.0, or later
        // drawing would inherit the fade.
        assertEquals(1.0F, RenderSystem.getShaderColor()[3]);
        for (int i = 0; i < 10; i++) {
            // Ten START ticks left the frame at time1, but ten END ticks advance it to time4.
            Example.tick(TickEvent.Phase.END);
        }
        assertDrawn("time4.png", 0.7F, Example.render().drawn);

        ReZeroData.setOverlayTriggered(player, false);
        Example.tick(TickEvent.Phase.END);
        assertEquals(List.of(), Example.render().drawn);
        ReZeroData.setOverlayTriggered(player, true);
        // Triggering again restarts at the first frame, and enough END ticks run the sequence out
        // while still triggered.
        assertDrawn("time1.png", 0.7F, Example.render().drawn);
        for (int i = 0; i < 100; i++) {
            Example.tick(TickEvent.Phase.END);
        }
        assertEquals(List.of(), Example.render().drawn);
    }
}
