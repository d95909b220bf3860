// Stand-in for an economy plug-in: an Economy provider that keeps balances in memory.
package host;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.entity.Player;

public class MemoryEconomy implements Economy {
    private final Map<UUID, Double> balances = new HashMap<>();

    @Override
    public void depositPlayer(Player player, double amount) {
        balances.merge(player.getUniqueId(), amount, Double::sum);
    }

    @Override
    public void withdrawPlayer(Player player, double amount) {
        // Vault's withdrawal returns an EconomyResponse; this returns nothing and lets balances go
        // negative.
        balances.merge(player.getUniqueId(), -amount, Double::sum);
    }

    @Override
    public double getBalance(Player player) {
        return balances.getOrDefault(player.getUniqueId(), 0.0);
    }
}
