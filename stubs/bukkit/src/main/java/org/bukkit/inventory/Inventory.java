// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

    private final ItemStack[] items = new ItemStack[36];

    public ItemStack getItem(int index) { return items[index]; }

    public void setItem(int index, ItemStack item) { items[index] = item; }

    public void addItem(ItemStack... add) {
        for (ItemStack item : add) {
            // Throws when full; Bukkit returns leftovers instead.
            items[Arrays.asList(items).indexOf(null)] = item;
        }
    }
}
