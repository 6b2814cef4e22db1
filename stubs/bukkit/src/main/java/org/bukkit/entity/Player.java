// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    protected Block target = new Block(Material.AIR);
    protected Inventory open;
    protected boolean op;

    /**
     * Always Steve, unlike Bukkit's real player name.
     */
    public String getName() { return "Steve"; }

    public boolean isOp() { return op; }

    public void sendMessage(String message) { System.out.println(message); }

    public PlayerInventory getInventory() { return inventory; }

    public ItemStack getItemInHand() { return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0); }

    /**
     * Ignores both arguments and returns target.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }

    public void openInventory(Inventory inventory) { open = inventory; }

    public void closeInventory() { open = null; }
}
