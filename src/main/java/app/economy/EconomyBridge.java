/*
 * Contract for moving and reading a player's money through whatever economy backend implements it.
 */
package app.economy;

import org.bukkit.entity.Player;

public interface EconomyBridge {

    void deposit(Player player, double amount);

    void withdraw(Player player, double amount);

    double getBalance(Player player);
}
