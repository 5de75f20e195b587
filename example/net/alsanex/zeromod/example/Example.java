package net.alsanex.zeromod.example;

import java.util.List;
import java.util.UUID;

import net.alsanex.zeromod.ZeroMod;
import net.alsanex.zeromod.client.DodgeOverlay;
import net.alsanex.zeromod.client.SiuuDodgeOverlay;
import net.alsanex.zeromod.client.SwapOverlay;
import net.alsanex.zeromod.data.ReZeroData;
import net.alsanex.zeromod.event.OverlayHandlerReZero;
import net.alsanex.zeromod.network.SiuuDodgePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;

/**
 * Plays the loader's and the game's part around the mod: starts one overlay, then ticks and renders
 * the game, printing each texture drawn.
 */
public class Example {
    private static final List<String> OVERLAYS = List.of("dodge", "swap", "siuu", "rezero");

    public static void main(String[] args) {
        int ticks = -1;
        try {
            // args[1] is read before the length check, so an array that is too short ends up in
            // the catch.
            ticks = Integer.parseInt(args[1]);
        } catch (RuntimeException e) {
            // a missing or unreadable count leaves ticks at -1 and prints the usage below
        }
        // Extra arguments are refused too; a tick count of zero passes and prints nothing.
        if (args.length != 2 || !OVERLAYS.contains(args[0]) || ticks < 0) {
            System.out.println("usage: Example dodge|swap|siuu|rezero <ticks>");
            return;
        }
        // Constructed as the loader would, so the packet is registered before the siuu case sends
        // it.
        new ZeroMod();
        LocalPlayer player = load(6000);
        switch (args[0]) {
            // The server-side player carries the local player's UUID.
            case "siuu" -> SiuuDodgePacket.sendToClient(new ServerPlayer(player.m_20148_()), true);
            case "dodge" -> DodgeOverlay.setActive(true);
            case "swap" -> SwapOverlay.setActive(true);
            // Only rezero reaches here, because the check above allows just the four names.
            default -> ReZeroData.setOverlayTriggered(player, true);
        }
        // Each tick runs before render, so the first printed frame sees game time 6001.
        for (int t = 1; t <= ticks; t++) {
            tick(TickEvent.Phase.END);
            // render makes a new GuiGraphics each time, so only this frame's draws are printed.
            for (GuiGraphics.Blit blit : render().drawn) {
                System.out.printf("tick %d: %s at %d,%d %dx%d alpha %.1f%n", t, blit.texture(), blit.x(), blit.y(),
                        blit.width(), blit.height(), blit.alpha());
            }
        }
    }

    /** Loads a level at the given game time and a live player into the client. */
    public static LocalPlayer load(long gameTime) {
        Minecraft mc = Minecraft.m_91087_();
        // Each call replaces the level and the player; the new random UUID leaves earlier ReZero
        // triggers behind.
        mc.f_91073_ = new ClientLevel(gameTime);
        mc.f_91074_ = new LocalPlayer(UUID.randomUUID());
        return mc.f_91074_;
    }

    /** One client tick: the level's game time moves on by one and the tick event is handed out. */
    public static void tick(TickEvent.Phase phase) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        level.setGameTime(level.m_46467_() + 1);
        OverlayHandlerReZero.onClientTick(new TickEvent.ClientTickEvent(phase));
    }

    /** One rendered frame: the overlay events go to the mod's handlers, as the game's event bus would. */
    public static GuiGraphics render() {
        GuiGraphics guiGraphics = new GuiGraphics();
        RenderGuiOverlayEvent.Pre pre = new RenderGuiOverlayEvent.Pre(guiGraphics);
        // All four handlers share one GuiGraphics, so drawn lists their draws in this call order.
        DodgeOverlay.onRenderGuiOverlay(pre);
        SwapOverlay.onRenderGuiOverlay(pre);
        SiuuDodgeOverlay.onRenderGuiOverlay(pre);
        OverlayHandlerReZero.onRenderGameOverlay(new RenderGuiOverlayEvent.Post(guiGraphics));
        return guiGraphics;
    }
}
