// Stand-in for Minecraft 1.20.1, not the real game: only what zeromod calls, under the real names.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    /**
     * Fixed size here; the real window resizes.
     */
    private final Window window = new Window(854, 480);

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }
}
