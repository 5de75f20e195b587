/*
 * Keeps a static, process-wide set of player UUIDs for which the Re:Zero overlay is on. Setting
 * true adds the UUID and setting false removes it, so repeats do nothing. The query tests whether
 * the set holds the UUID.
 */
package net.alsanex.zeromod.data;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * Which players, by UUID, have the Re:Zero overlay triggered.
 */
public class ReZeroData {
    /**
     * The set is concurrent, so threads can read and write it without a lock. Because it is keyed
     * by UUID, any Player object with the same UUID sees the same flag.
     */
    private static final Set<UUID> TRIGGERED = ConcurrentHashMap.newKeySet();

    public static boolean isOverlayTriggered(Player player) {
        return TRIGGERED.contains(player.m_20148_());
    }

    public static void setOverlayTriggered(Player player, boolean triggered) {
        if (triggered) {
            TRIGGERED.add(player.m_20148_());
        } else {
            TRIGGERED.remove(player.m_20148_());
        }
    }
}
