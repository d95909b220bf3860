/*
 * Checks the counters, dirty flag and win ratio of PlayerStats, its refresh from the online
 * player, and its JSON form through the shared mapper.
 */
package app.stats;

import static org.junit.jupiter.api.Assertions.*;

import app.json.JsonMappers;

import host.Host;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerStatsTest {

    @Test
    void statsCountAndRefreshFromTheOnlinePlayer() {
        Server server = Host.start();
        UUID id = UUID.randomUUID();
        PlayerStats stats = PlayerStats.create(id, "Old");
        // No games played gives 0.0 rather than a division by zero.
        assertEquals(0.0, stats.getRatio());
        // A newly created record starts clean; the setters below mark it dirty.
        assertFalse(stats.isDirty());
        stats.setWins(2);
        stats.addWins(1);
        stats.setLosses(1);
        assertTrue(stats.isDirty());
        // 2 + 1 = 3 wins and 1 loss give 3 / (3 + 1) = 0.75: wins over all games, not over losses.
        assertEquals(0.75, stats.getRatio());

        // No player with this id is online yet, so refresh keeps the stored name.
        stats.refresh();
        assertEquals("Old", stats.getName());
        Player player = new Player(id, "New");
        Location location = new Location(new World(256), 1, 2, 3);
        player.teleport(location);
        server.addPlayer(player);
        // Once the player is online, refresh copies its current name and location.
        stats.refresh();
        assertEquals("New", stats.getName());
        assertSame(location, stats.getLocation());
    }

    @Test
    void statsRoundTripAsJson() throws Exception {
        PlayerStats stats = new PlayerStats(UUID.randomUUID(), "Alex", 3, 1, 2);
        String json = JsonMappers.MAPPER.writeValueAsString(stats);
        Set<String> fields = new HashSet<>();
        JsonMappers.MAPPER.readTree(json).fieldNames().forEachRemaining(fields::add);
        // The UUID is written under _id, and the ratio is not written at all.
        assertEquals(Set.of("_id", "name", "wins", "losses", "streak"), fields);
        PlayerStats read = JsonMappers.MAPPER.readValue(json, PlayerStats.class);
        assertEquals(List.of(stats.getUuid(), "Alex", 3, 1, 2),
                List.of(read.getUuid(), read.getName(), read.getWins(), read.getLosses(), read.getStreak()));
    }
}
