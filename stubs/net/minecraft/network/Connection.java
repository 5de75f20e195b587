// Stand-in for Minecraft 1.20.1, not the real game: only what zeromod calls, under the real names.
package net.minecraft.network;

/** The link to one client; here it is always this one client. */
public class Connection {
}
