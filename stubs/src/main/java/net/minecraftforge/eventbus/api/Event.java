// Stand-in for Forge 36's event bus: the base of every posted event.
package net.minecraftforge.eventbus.api;

public class Event {
}
