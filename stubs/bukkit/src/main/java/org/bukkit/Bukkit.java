// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    public static PluginManager getPluginManager() { return new PluginManager(); }

    public static void broadcastMessage(String message) { System.out.println(message); }

    /**
     * Ignores owner and type, unlike Bukkit's three-slot anvil.
     */
    public static Inventory createInventory(Player owner, InventoryType type) { return new Inventory(); }
}
