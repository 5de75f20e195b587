// Stand-in for Minecraft 1.20.1, not the real game: only what zeromod calls, under the real names.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(long gameTime) {
        super(gameTime);
    }
}
