// Stand-in for the Bukkit API's server: its plug-ins, services and online players.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Map<UUID, Player> players = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public Player getPlayer(UUID id) {
        return players.get(id);
    }

    /** A player joins the server. */
    public void addPlayer(Player player) {
        players.put(player.getUniqueId(), player);
    }
}
