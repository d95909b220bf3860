// Stand-in for Vault's economy API: only the members this plug-in calls.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
    void depositPlayer(Player player, double amount);

    void withdrawPlayer(Player player, double amount);

    double getBalance(Player player);
}
