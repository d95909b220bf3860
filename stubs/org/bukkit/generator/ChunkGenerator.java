// Stand-in for the Bukkit API's chunk generator: what a world asks of a plug-in's generator.
package org.bukkit.generator;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class ChunkGenerator {

    /** The biomes of a chunk being generated. */
    public interface BiomeGrid {
    }

    /** @return the chunk's blocks in 16-high sections, null for an empty section */
    @Deprecated
    public byte[][] generateExtBlocks(World world, Random random, int x, int z, BiomeGrid biomes) {
        return null;
    }

    /** @return where players spawn, or null to let the server choose */
    public Location getFixedSpawnLocation(World world, Random random) {
        return null;
    }
}
