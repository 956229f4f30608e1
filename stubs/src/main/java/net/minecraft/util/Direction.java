// Stand-in for Minecraft 1.16.5 (only passed as null to getCapability).
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
