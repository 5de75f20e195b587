// Stand-in for Forge 47, not the real loader: only what zeromod calls, under the real names.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
