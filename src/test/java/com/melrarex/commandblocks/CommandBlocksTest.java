/*
 * Runs the plugin end to end through Console.main. Each test feeds a script of input lines as
 * stdin and asserts on the captured stdout, where the looked-at block's type and command are
 * echoed after every line.
 */
package com.melrarex.commandblocks;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Console;
import org.junit.Test;

public class CommandBlocksTest {

    /**
     * Script prefix: become op, look at and right-click a COMMAND block, then a trailing "type "
     * that the caller completes with anvil text.
     */
    private static final String ANVIL = "op\nlook COMMAND\nclick RIGHT_CLICK_BLOCK\ntype ";

    private String play(String lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The standard streams are replaced and never restored; listeners start empty on each run
        // because Console.main clears them.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        try {
            Console.main(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }

    @Test
    public void loads() {
        assertTrue(play("").matches("(?s).*enabled!\n.*update.*Disabled!\n"));
    }

    @Test
    public void cmdb() {
        assertTrue(play("/cmdb").contains("Help Page"));
    }

    @Test
    public void normal() {
        assertTrue(play("/normal").contains("Given 1 command_block to Steve"));
    }

    @Test
    public void anvilSetsCommand() {
        // The second typed text must not change the command: the last echoed line still ends in
        // day".
        assertTrue(play(ANVIL + "time set day\ntype x").endsWith("day\"\nCommandBlock+ has been Disabled!\n"));
    }

    @Test
    public void anvilClearsWhitelisted() {
        for (String command : "setblock,/setblock,say,/say,broadcast,/broadcast,SAY,/minecraft:say".split(",")) {
            assertTrue(play(ANVIL + command).contains("Whitelisted!\nCOMMAND \"\""));
        }
    }

    @Test
    public void clicksNeedOp() {
        // substring(3) drops "op", so the first left click is made without op; only the click
        // after op may turn the block into GLASS.
        assertTrue(play(ANVIL.substring(3) + "x\nclick LEFT_CLICK_BLOCK\nop\nclick LEFT_CLICK_BLOCK").contains("COMMAND \"\"\nGLASS \"\"\nCommandBlock+"));
    }

    @Test
    public void placement() throws Exception {
        File log = new File("plugins/CommandBlocks/placements.txt");
        log.delete();
        assertTrue(play("/normal\nlook GLASS\nclick RIGHT_CLICK_AIR\nlook QUARTZ_BLOCK\nclick RIGHT_CLICK_AIR").contains("GLASS \"\"\nQUARTZ_BLOCK \"\"\nCOMMAND"));
        // Without (?s) the dot stops at line ends, so the log must hold exactly one placement
        // line.
        assertTrue(new String(Files.readAllBytes(log.toPath())).matches("Steve Placed a command block on .*\n"));
    }
}
