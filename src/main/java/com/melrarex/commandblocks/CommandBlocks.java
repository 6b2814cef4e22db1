/*
 * Lets server operators edit command blocks through an anvil text screen, turn them to glass by
 * left-clicking, and get command-block items by chat command. Right-clicking a command block opens
 * an AnvilGUI. Clicking its output slot writes the entered text into the block, then blanks it
 * again for a few listed commands and broadcasts a notice. Interacting while holding a command
 * block converts a quartz block in sight into a command block and appends a line to
 * placements.txt. The static instance is set only once onEnable has run.
 */
package com.melrarex.commandblocks;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CommandBlock;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandBlocks extends JavaPlugin implements Listener {

    /**
     * Set in onEnable and read through getInstance; it stays null until the plugin is enabled.
     */
    static CommandBlocks instance;

    @Override
    public void onEnable(){
        instance = this;
        // Registers this class as its own listener, so both PlayerInteractEvent handlers below
        // receive every interaction event.
        Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info(ChatColor.GOLD + "CommandBlock+ has been enabled!");
        Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " An update for CommandBlocks+ is available!");
    }
    @Override
    public void onDisable() {
        getLogger().info("CommandBlock+ has been Disabled!");
    }

    public static CommandBlocks getInstance() {
        return instance;
    }



    // GUI Below  \\

    @EventHandler
    protected void onPlayerInteract(final PlayerInteractEvent event) {
        // Only operators right-clicking a block reach the editor; the left-click branch below is
        // checked independently on the same event.
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getPlayer().isOp()) {
            if (event.getClickedBlock().getType() == Material.COMMAND) {
                final Player player = event.getPlayer();
                final Block block = event.getClickedBlock();
                // The handler captures the clicked block, so the committed text goes to that block
                // even if the player later looks elsewhere.
                AnvilGUI gui = new AnvilGUI(player, new AnvilGUI.AnvilClickEventHandler() {
                    @Override
                    public void onAnvilClick(AnvilGUI.AnvilClickEvent event) {
                        // Only a click on the output slot commits; a click on any other slot keeps
                        // the screen open and not destroyed.
                        if (event.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
                            event.setWillClose(true);
                            event.setWillDestroy(true);
                            // The cast assumes the block is still a command block when the output
                            // is clicked.
                            BlockState state = block.getState();
                            CommandBlock commandBlock = (CommandBlock) state;
                            commandBlock.setCommand(AnvilGUI.name);
                            commandBlock.update();

                            // Commands below are cleared again if entered into the command block
                            String command = AnvilGUI.name.toLowerCase().replaceFirst("^/?[^ :]+:", "");

                            // The text was already stored above, so each matching check overwrites
                            // it with an empty command and pushes the state again. A slashed
                            // prefix and its unslashed form never both match, since they differ in
                            // the first character.
                            if (command.startsWith("/setblock")) {
                                Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " This Command is Whitelisted!");
                                commandBlock.setCommand("");
                                commandBlock.update();
                            }
                            if (command.startsWith("setblock")) {
                                Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " This Command is Whitelisted!");
                                commandBlock.setCommand("");
                                commandBlock.update();
                            }
                            if (command.startsWith("/say")) {
                                Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " This Command is Whitelisted!");
                                commandBlock.setCommand("");
                                commandBlock.update();
                            }
                            if (command.startsWith("say")) {
                                Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " This Command is Whitelisted!");
                                commandBlock.setCommand("");
                                commandBlock.update();
                            }
                            if (command.startsWith("/broadcast")) {
                                Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " This Command is Whitelisted!");
                                commandBlock.setCommand("");
                                commandBlock.update();
                            }
                            if (command.startsWith("broadcast")) {
                                Bukkit.broadcastMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " This Command is Whitelisted!");
                                commandBlock.setCommand("");
                                commandBlock.update();
                            }


                        } else {
                            event.setWillClose(false);
                            event.setWillDestroy(false);
                            }
                    }
                });
                // The head placed in the left input slot carries the prompt as its display name
                // and the player's name as its owner.
                ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta meta = (SkullMeta) skull.getItemMeta();

                meta.setDisplayName("§aEnter Command");
                meta.setOwner(player.getName());
                skull.setItemMeta(meta);
                gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, skull);
                gui.open();
            }
        }
        // Operators left-clicking a command block replace it with glass, which discards its stored
        // command.
        if (event.getAction() == Action.LEFT_CLICK_BLOCK && event.getPlayer().isOp()) {
            if (event.getClickedBlock().getType() == Material.COMMAND) {
                final Block block = event.getClickedBlock();
                block.setType(Material.GLASS);
            }
        }
    }
    // GUI ABOVE

    // Holding a command block turns the targeted quartz block into one and logs the placement
    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (player.getItemInHand().getType() == Material.COMMAND) {
            // Runs for every interaction, including clicks in the air, and takes the block up to
            // 100 blocks along the player's line of sight; only quartz blocks are converted.
            Block block = player.getTargetBlock(null, 100);
            if (block.getType() == Material.QUARTZ_BLOCK) {
                block.setType(Material.COMMAND);
                Date date = new Date();
                logToFile(player.getName() + " Placed a command block on " + date.toString());
            }
        }
    }

    /**
     * Appends one line per call and creates the data folder and file on first use. An IOException
     * is printed and otherwise ignored, so a failed write never undoes the placement that
     * triggered it.
     */
    public void logToFile(String message)
    {
        try
        {
            File dataFolder = getDataFolder();
            if(!dataFolder.exists())
            {
                dataFolder .mkdir();
            }
            File saveTo = new File(getDataFolder(), "placements.txt");
            if (!saveTo.exists())
            {
                saveTo.createNewFile();
            }
            // The true flag opens the file in append mode, so earlier entries are kept.
            FileWriter fw = new FileWriter(saveTo, true);
            PrintWriter pw = new PrintWriter(fw);
            pw.println(message);
            pw.flush();
            pw.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A sender that is not a player skips this branch and the next, and falls through to the
        // final return false.
        if (cmd.getName().equalsIgnoreCase("cmdb") && sender instanceof Player) {
            Player player = (Player) sender;
            player.sendMessage(ChatColor.DARK_AQUA + "<< " + ChatColor.AQUA + "CommandBlocks+ Help Page" + ChatColor.DARK_AQUA + " >>");
            player.sendMessage("/cmdb - Help page for CommandBlocks+");
            player.sendMessage("/normal - Get a normal command block");
            player.sendMessage("/chain - Get a chain command block");
            player.sendMessage("/repeat - Get a repeating command block");
            player.sendMessage("/cmdb log - command blocks command log");
            player.sendMessage(ChatColor.DARK_AQUA + "<< " + ChatColor.AQUA + "----------------------" + ChatColor.DARK_AQUA + " >>");

            return true;
        }
        // Puts one plain command block into the player's inventory. The help page also lists
        // /chain, /repeat and /cmdb log, but this method handles only the names cmdb and normal.
        if (cmd.getName().equalsIgnoreCase("normal") && sender instanceof Player) {
            Player player = (Player) sender;
            player.sendMessage(ChatColor.AQUA + "CommandBlocks+ " + ChatColor.DARK_AQUA + ">>" + ChatColor.RED + " Given 1 command_block "  + "to " + player.getName());
            PlayerInventory inventory = player.getInventory();
            inventory.addItem(new ItemStack(Material.COMMAND));


            return true;
        }
        // Any other command name, or a console sender, returns false, which Bukkit treats as a
        // failed command and answers with the usage text.
        return false;


    }



}
