// Stand-in for Forge 36.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, it offers no getMinecraftSupplier.
 */
public class FMLClientSetupEvent extends Event {
}
