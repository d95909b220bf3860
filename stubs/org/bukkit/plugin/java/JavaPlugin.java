// Stand-in for the Bukkit API's Java plug-in: the host names it from its plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChunkGenerator getDefaultWorldGenerator(String worldName, String id) {
        return null;
    }
}
