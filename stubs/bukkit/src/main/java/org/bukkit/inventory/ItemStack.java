// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta = new SkullMeta();

    public ItemStack(Material type) { this.type = type; }

    /**
     * Amount and damage ignored, unlike Bukkit.
     */
    public ItemStack(Material type, int amount, short damage) { this(type); }

    public Material getType() { return type; }

    public ItemMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
