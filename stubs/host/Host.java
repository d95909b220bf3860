// Stand-in for the game server: does what the server does with this plug-in and no more. It reads
// plugin.yml, creates and enables the plug-in, makes a world with the plug-in's default generator,
// prints the spawn and the chunk it generated, then disables the plug-in.
package host;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.java.JavaPlugin;

public final class Host {

    public static void main(String[] args) throws Exception {
        Server server = start();
        JavaPlugin plugin = enable(server);
        World world = new World(256);
        ChunkGenerator generator = plugin.getDefaultWorldGenerator("world", null);
        Location spawn = generator.getFixedSpawnLocation(world, new Random());
        System.out.println("Spawn at " + spawn.getX() + "," + spawn.getY() + "," + spawn.getZ());
        byte[][] chunk = generator.generateExtBlocks(world, new Random(), 0, 0, null);
        long filled = Arrays.stream(chunk).filter(Objects::nonNull).count();
        System.out.println("Chunk 0,0: " + chunk.length + " sections, " + filled + " with blocks");
        server.getPluginManager().disablePlugin(plugin);
        System.out.println("[" + plugin.getName() + "] disabled");
    }

    /** Starts an empty server. */
    public static Server start() {
        Server server = new Server();
        Bukkit.setServer(server);
        return server;
    }

    /** Loads the plug-in that plugin.yml names and enables it on the server. */
    public static JavaPlugin enable(Server server) throws Exception {
        Properties description = new Properties();
        try (InputStream in = Host.class.getResourceAsStream("/plugin.yml")) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.setName(description.getProperty("name"));
        server.getPluginManager().enablePlugin(plugin);
        System.out.println("[" + plugin.getName() + "] enabled, version " + description.getProperty("version"));
        return plugin;
    }

    private Host() {}
}
