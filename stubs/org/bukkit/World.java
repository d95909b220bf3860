// Stand-in for the Bukkit API's world.
package org.bukkit;

public class World {
    private final int maxHeight;

    public World(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
