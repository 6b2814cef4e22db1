/*
 * Shows one player an anvil inventory and passes clicks on its three slots to a callback.
 * Construction creates the inventory and registers the object as a listener right away; setSlot
 * fills slots and open displays the inventory. A click on a filled anvil slot is cancelled and its
 * display name stored in the static name. The AnvilClickEvent flags set by the handler then decide
 * whether the inventory closes and whether the listener is unregistered.
 */
package com.melrarex.commandblocks;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class AnvilGUI implements Listener {

    /**
     * Shared by every instance and overwritten on each qualifying click, so it holds only the most
     * recent name.
     */
    static String name;

    private final Player player;
    private final AnvilClickEventHandler handler;
    private final Inventory inventory;

    public AnvilGUI(Player player, AnvilClickEventHandler handler) {
        this.player = player;
        this.handler = handler;
        inventory = Bukkit.createInventory(player, InventoryType.ANVIL);
        Bukkit.getPluginManager().registerEvents(this, CommandBlocks.getInstance());
    }

    public void setSlot(AnvilSlot slot, ItemStack item) {
        // The ordinal is the anvil slot index: INPUT_LEFT 0, INPUT_RIGHT 1, OUTPUT 2.
        inventory.setItem(slot.ordinal(), item);
    }

    public void open() {
        player.openInventory(inventory);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Raw slots 0 to 2 are the anvil's own, and this bound also keeps the values() lookup
        // below in range.
        if (event.getInventory() == inventory && event.getRawSlot() < 3 && event.getCurrentItem() != null) {
            event.setCancelled(true);
            name = event.getCurrentItem().getItemMeta().getDisplayName();
            AnvilClickEvent click = new AnvilClickEvent(AnvilSlot.values()[event.getRawSlot()]);
            handler.onAnvilClick(click);
            if (click.willClose) {
                player.closeInventory();
            }
            // Checked after closing; once unregistered, this object receives no further clicks.
            if (click.willDestroy) {
                HandlerList.unregisterAll(this);
            }
        }
    }

    public enum AnvilSlot {
        INPUT_LEFT, INPUT_RIGHT, OUTPUT
    }

    public interface AnvilClickEventHandler {
        void onAnvilClick(AnvilClickEvent event);
    }

    public static class AnvilClickEvent {

        private final AnvilSlot slot;
        private boolean willClose;
        private boolean willDestroy;

        AnvilClickEvent(AnvilSlot slot) {
            this.slot = slot;
        }

        public AnvilSlot getSlot() {
            return slot;
        }

        public void setWillClose(boolean willClose) {
            this.willClose = willClose;
        }

        public void setWillDestroy(boolean willDestroy) {
            this.willDestroy = willDestroy;
        }
    }
}
