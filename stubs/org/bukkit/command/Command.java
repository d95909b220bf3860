// Stand-in for the Bukkit API's command, as the server hands it to an executor.
package org.bukkit.command;

public class Command {
}
