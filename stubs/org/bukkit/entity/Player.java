// Stand-in for the Bukkit API's player: a command sender that keeps the messages it got and the
// permissions it holds, and holds metadata per owning plug-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.metadata.Metadatable;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender, Metadatable {
    private final UUID id;
    private final String name;
    private Location location;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private final Map<String, Map<Plugin, MetadataValue>> metadata = new HashMap<>();

    public Player(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getUniqueId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        // This is null until teleport is called, while a real Bukkit player always has a location.
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only permissions given through addPermission count here, whereas a real Bukkit player
        // also honours permission defaults and operator status.
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public void sendMessage(String[] messages) {
        this.messages.addAll(Arrays.asList(messages));
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public void setMetadata(String key, MetadataValue value) {
        metadata.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(value.getOwningPlugin(), value);
    }

    @Override
    public List<MetadataValue> getMetadata(String key) {
        return new ArrayList<>(metadata.getOrDefault(key, Map.of()).values());
    }

    @Override
    public void removeMetadata(String key, Plugin owningPlugin) {
        metadata.getOrDefault(key, new HashMap<>()).remove(owningPlugin);
    }
}
