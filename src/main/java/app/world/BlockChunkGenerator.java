/*
 * Generates chunks in the legacy byte-array format and pins world spawn at 100, 100, 100. Chunks
 * are arrays of 16-block-high sections, created lazily by setBlock. The fill helpers write one
 * material's legacy id into whole layers or into the two edge rows of a layer.
 */
package app.world;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

public class BlockChunkGenerator extends ChunkGenerator {

    @Deprecated
    public byte[][] generateExtBlocks(World world, Random random, int x, int z, BiomeGrid biomes) {
        // With a max height of 256 this returns 16 null sections, so every chunk is empty until
        // sections are filled.
        return new byte[world.getMaxHeight() / 16][];
    }

    @Override
    public Location getFixedSpawnLocation(World world, Random random) {
        return new Location(world, 100, 100, 100);
    }

    /**
     * Expects x and z in 0 to 15 and y below max height; for example y=20, z=3, x=5 lands in
     * section 1 at index (4 << 8) | (3 << 4) | 5 = 1077.
     */
    public void setBlock(byte[][] chunk, int x, int y, int z, byte b) {
        // 16-block-high sections, each indexed as (local y << 8) | (z << 4) | x
        if (chunk[y >> 4] == null) {
            chunk[y >> 4] = new byte[4096];
        }
        chunk[y >> 4][((y & 0xf) << 8) | (z << 4) | x] = b;
    }

    public byte getBlockId(Material material) {
        return (byte) material.getId();
    }

    public byte getBlockData(Material material, short id) {
        return 0;
    }

    public void fillLayer(byte[][] chunk, int y, Material material) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                setBlock(chunk, x, y, z, getBlockId(material));
            }
        }
    }

    /**
     * Covers only the z=0 row and the x=0 column, so corner (0, 0) is written twice and the
     * opposite edges stay empty.
     */
    public void fillWalls(byte[][] chunk, int y, Material material) {
        for (int x = 0; x < 16; x++) {
            setBlock(chunk, x, y, 0, getBlockId(material));
        }

        for (int z = 0; z < 16; z++) {
            setBlock(chunk, 0, y, z, getBlockId(material));
        }
    }

    /**
     * Both bounds are inclusive, so miny=0 and maxy=3 fill four layers.
     */
    public void fillLayers(byte[][] chunk, int miny, int maxy, Material material) {
        for (int y = miny; y <= maxy; y++) {
            fillLayer(chunk, y, material);
        }

    }
}
