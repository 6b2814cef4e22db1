// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block implements CommandBlock {

    private Material type;
    private String command = "";

    public Block(Material type) { this.type = type; }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    /**
     * The block itself, not a copy as in Bukkit.
     */
    public BlockState getState() { return this; }

    public void update() {}

    public String getCommand() { return command; }

    public void setCommand(String command) { this.command = command; }
}
