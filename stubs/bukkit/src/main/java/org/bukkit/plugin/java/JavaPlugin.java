// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

    public File dataFolder;

    public void onEnable() {}

    public void onDisable() {}

    public Logger getLogger() {
        // New logger each call; only info goes to stdout.
        return new Logger(null, null) {
            @Override public void info(String message) { System.out.println(message); }
        };
    }

    public File getDataFolder() { return dataFolder; }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
