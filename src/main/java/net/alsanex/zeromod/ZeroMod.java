package net.alsanex.zeromod;

import net.alsanex.zeromod.network.ModNetwork;
import net.minecraftforge.fml.common.Mod;

/**
 * The class that the loader constructs. The overlays register themselves through
 * {@code @Mod.EventBusSubscriber}.
 */
@Mod("zeromod")
public class ZeroMod {
    public ZeroMod() {
        // This must run before the packet is first sent on the channel.
        ModNetwork.register();
    }
}
