// Stands in for the Paper server's API.
package org.bukkit.command;

/** The server console; it has every permission. */
public class ConsoleCommandSender implements CommandSender {

    @Override
    public void sendMessage(String message) {
        System.out.println("[to console] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
