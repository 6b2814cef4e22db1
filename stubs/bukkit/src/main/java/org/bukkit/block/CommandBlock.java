// Bukkit stand-in.
package org.bukkit.block;

/**
 * Has no getCommand, unlike Bukkit's CommandBlock.
 */
public interface CommandBlock extends BlockState {
    void setCommand(String command);
}
