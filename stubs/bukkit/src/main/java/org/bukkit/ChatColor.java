// Bukkit stand-in.
package org.bukkit;

/**
 * Has only four colors, so ordinals differ from Bukkit's.
 */
public enum ChatColor {
    AQUA, DARK_AQUA, GOLD, RED;

    @Override
    public String toString() { return "\u00a7" + "b36c".charAt(ordinal()); }
}
