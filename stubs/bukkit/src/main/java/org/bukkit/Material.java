// Bukkit stand-in.
package org.bukkit;

/**
 * Only five materials, far fewer than Bukkit's enum.
 */
public enum Material {
    AIR, COMMAND, GLASS, QUARTZ_BLOCK, SKULL_ITEM
}
