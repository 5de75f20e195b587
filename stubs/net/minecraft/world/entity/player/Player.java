// Stand-in for Minecraft 1.20.1, not the real game: only what zeromod calls, under the real names.
package net.minecraft.world.entity.player;

import java.util.UUID;

public class Player {
    private final UUID uuid;
    private boolean alive = true;

    public Player(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public boolean m_6084_() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }
}
