// Stands in for the Paper server's API.
package org.bukkit.command;

public class Command {
}
