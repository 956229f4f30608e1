// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

/**
 * Only three of the game's spawn reasons.
 */
public enum SpawnReason {
	NATURAL, MOB_SUMMONED, COMMAND
}
