/*
 * Starts the test server, enables the plug-in through it, and checks what onEnable wires up: the
 * static instance and command manager, the default world generator, and the economy bridge hooked
 * to an in-memory provider.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.economy.vault.VaultEconomy;
import app.world.BlockChunkGenerator;

import host.Host;
import host.MemoryEconomy;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class PluginTest {

    @Test
    void hostEnablesThePlugin() throws Exception {
        JavaPlugin plugin = Host.enable(Host.start());
        assertSame(plugin, MainPlugin.getInstance());
        assertNotNull(MainPlugin.getInstance().getCommandManager());
        // no economy plug-in on this server: the bridge is there, hooked to nothing
        assertNull(MainPlugin.getInstance().getEconomy().getEconomy());
    }

    @Test
    void generatorGivesEmptySectionsAndSpawnAndFills() throws Exception {
        World world = new World(256);
        ChunkGenerator generator = Host.enable(Host.start()).getDefaultWorldGenerator("world", null);
        // Chunk 0,0 comes back as 16 section arrays, all null, so the generator itself places no
        // blocks.
        byte[][] chunk = generator.generateExtBlocks(world, new Random(), 0, 0, null);
        assertEquals(16, chunk.length);
        assertTrue(Arrays.stream(chunk).allMatch(Objects::isNull));
        Location spawn = generator.getFixedSpawnLocation(world, new Random());
        // The spawn is fixed at 100, 100, 100 whatever the world or random source.
        assertEquals(List.of(100.0, 100.0, 100.0), List.of(spawn.getX(), spawn.getY(), spawn.getZ()));

        BlockChunkGenerator blocks = (BlockChunkGenerator) generator;
        blocks.fillLayers(chunk, 16, 17, Material.STONE);
        blocks.setBlock(chunk, 3, 40, 5, blocks.getBlockId(Material.GLASS));
        // Section 1 holds y 16 to 31, so local y 1 is y 17, the upper layer given to fillLayers;
        // it is filled at corner x 15, z 15, with 1 as stone.
        assertEquals(1, chunk[1][(1 << 8) | (15 << 4) | 15]);
        // y 40 falls in section 40 / 16 = 2 at local y 8, and x 3, z 5 give index (8 << 8) | (5 <<
        // 4) | 3 = 2131, holding the glass id 20.
        assertEquals(20, chunk[2][(8 << 8) | (5 << 4) | 3]);
        // Section 0 holds y 0 to 15, none of which was written, so it stays null.
        assertNull(chunk[0]);
    }

    @Test
    void economyReachesTheProvider() throws Exception {
        // Read by reflection so the enabled plug-in carries exactly the name VaultEconomy looks
        // for.
        Field field = VaultEconomy.class.getDeclaredField("requiredPluginName");
        field.setAccessible(true);
        String required = (String) field.get(null);
        Server server = Host.start();
        // Set up before Host.enable, which is when onEnable constructs the VaultEconomy under
        // test.
        server.getPluginManager().enablePlugin(() -> required);
        MemoryEconomy provider = new MemoryEconomy();
        server.getServicesManager().register(Economy.class, provider, null);

        VaultEconomy economy = ((MainPlugin) Host.enable(server)).getEconomy();
        Player player = new Player(UUID.randomUUID(), "Alex");
        economy.deposit(player, 10);
        economy.withdraw(player, 4);
        // 10 deposited minus 4 withdrawn leaves 6 in the provider itself, so the bridge's calls
        // reach it.
        assertEquals(6, provider.getBalance(player));
        assertEquals(6, economy.getBalance(player));
    }
}
