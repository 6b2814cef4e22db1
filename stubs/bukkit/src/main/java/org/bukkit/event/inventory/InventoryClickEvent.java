// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    private final Inventory inventory;
    private final int rawSlot;

    public InventoryClickEvent(Inventory inventory, int rawSlot) {
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() { return inventory; }

    public int getRawSlot() { return rawSlot; }

    public ItemStack getCurrentItem() { return inventory.getItem(rawSlot); }

    /**
     * Ignored here, unlike Bukkit, where cancelling blocks the click.
     */
    public void setCancelled(boolean cancel) {}
}
