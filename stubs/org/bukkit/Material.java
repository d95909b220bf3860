// Stand-in for the Bukkit API's materials, a few of them, with their legacy ids.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), DIRT(3), GLASS(20), DIAMOND(264);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
