// Stands in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console extends Player {

    public static void main(String[] args) throws Exception {
        HandlerList.listeners.clear();
        Map<?, ?> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        new File("plugins").mkdir();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.onEnable();
        Console player = new Console();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            String label = words[0].replace("/", "");
            player.op |= line.equals("op");
            if (line.startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(label)) {
                // Arguments are always empty, unlike a server, which passes the words after the
                // label.
                plugin.onCommand(player, new Command(label), label, new String[0]);
            } else if (words[0].equals("look")) {
                player.target = new Block(Material.valueOf(words[1]));
            } else if (words[0].equals("click")) {
                Action action = Action.valueOf(words[1]);
                Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action, action.name().endsWith("AIR") ? null : player.target));
            } else if (words[0].equals("type") && player.open != null) {
                // Typing fills slot 2 itself and clicks it, whereas a real anvil computes its own
                // output.
                player.open.setItem(2, new ItemStack(player.open.getItem(0).getType()));
                player.open.getItem(2).getItemMeta().setDisplayName(line.substring(5));
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player.open, 2));
            }
            System.out.println(player.target.getType() + " \"" + player.target.getCommand() + "\"");
        }
        plugin.onDisable();
    }
}
