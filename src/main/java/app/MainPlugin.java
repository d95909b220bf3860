/*
 * The server creates and enables this class; onEnable publishes the instance and builds the
 * command manager and economy bridge, so all three getters return null before enabling. Each
 * getDefaultWorldGenerator call returns a new BlockChunkGenerator, whatever name or id is passed.
 */
package app;

import app.economy.vault.VaultEconomy;
import app.world.BlockChunkGenerator;

import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.java.JavaPlugin;

public class MainPlugin extends JavaPlugin {

    private static MainPlugin instance;

    private CommandManager commandManager;
    private VaultEconomy economy;

    @Override
    public void onEnable() {
        instance = this;
        commandManager = new CommandManager();
        economy = new VaultEconomy();
    }

    @Override
    public ChunkGenerator getDefaultWorldGenerator(String worldName, String id) {
        return new BlockChunkGenerator();
    }

    public static MainPlugin getInstance() {
        return instance;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public VaultEconomy getEconomy() {
        return economy;
    }
}
