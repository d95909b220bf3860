/*
 * Adapts a service-registered Vault Economy provider to EconomyBridge. The constructor looks the
 * provider up once, and the three bridge methods pass their arguments straight to it.
 */
package app.economy.vault;

import app.economy.EconomyBridge;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultEconomy implements EconomyBridge {

    private static final String requiredPluginName;

    static {
        requiredPluginName = "".intern();
    }

    /**
     * Stays null when hookVault returns early, so calls routed through this bridge depend on a
     * provider having been registered when the object was built.
     */
    private Economy economy;

    public VaultEconomy() {
        hookVault();
    }

    /**
     * Checks first that the plugin named by requiredPluginName is loaded, then asks the services
     * manager for the Economy registration and keeps its provider.
     */
    private void hookVault() {
        Server server = Bukkit.getServer();
        if (server.getPluginManager().getPlugin(requiredPluginName) == null) {
            return;
        }
        RegisteredServiceProvider<Economy> registeredService = server.getServicesManager().
                getRegistration(Economy.class);
        if (registeredService == null) {
            return;
        }
        economy = registeredService.getProvider();
    }

    @Override
    public void deposit(Player player, double amount) {
        economy.depositPlayer(player, amount);
    }

    @Override
    public void withdraw(Player player, double amount) {
        economy.withdrawPlayer(player, amount);
    }

    @Override
    public double getBalance(Player player) {
        return economy.getBalance(player);
    }

    /**
     * Exposes the raw provider, or null if the hook failed.
     */
    public Economy getEconomy() {
        return this.economy;
    }
}
