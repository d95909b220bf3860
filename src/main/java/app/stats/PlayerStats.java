/*
 * Holds one player's win, loss and streak counts for storage as a Jackson document keyed by "_id".
 * Records are built fresh with zeroed counts through create, or rebuilt from stored fields through
 * the JSON constructor. Live name and location come from the online player via refresh. Setters
 * for the counts raise a dirty flag that callers can read and clear to decide what needs saving.
 */
package app.stats;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.mongojack.ObjectId;

/**
 * Getter auto-detection is switched off, so only explicitly annotated members are serialized: the
 * four annotated fields plus getStringId as "_id".
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class PlayerStats {

    @NotNull
    public static PlayerStats create(@NotNull UUID uuid, @NotNull String name) {
        return new PlayerStats(uuid, name, 0, 0, 0);
    }

    /**
     * Reads "_id" as a UUID string, so a stored id that is not in UUID form makes UUID.fromString
     * throw during deserialization.
     */
    @JsonCreator
    public PlayerStats(@JsonProperty(value = "_id", required = true) @NotNull String id,
                       @JsonProperty(value = "name", required = true) @NotNull String name,
                       @JsonProperty(value = "wins", required = true) int wins,
                       @JsonProperty(value = "losses", required = true) int losses,
                       @JsonProperty(value = "streak", required = true) int streak) {
        this(UUID.fromString(id), name, wins, losses, streak);
    }

    public PlayerStats(@NotNull UUID uuid, @NotNull String name, int wins, int losses, int streak) {
        this.uuid = uuid;
        this.name = name;
        this.wins = wins;
        this.losses = losses;
        this.streak = streak;
    }

    private UUID uuid;
    @JsonProperty(value = "name", required = true)
    private String name;
    @JsonProperty(value = "wins", required = true)
    private int wins;
    @JsonProperty(value = "losses", required = true)
    private int losses;
    @JsonProperty(value = "streak", required = true)
    private int streak;
    @Nullable
    private Location location;
    /**
     * Set by the three count setters and cleared only through setDirty; it carries no JSON
     * annotation.
     */
    private boolean dirty;

    /**
     * Writes the UUID as its string form under "_id", matching what the JSON constructor parses
     * back.
     */
    @ObjectId
    @JsonProperty("_id")
    public String getStringId() {
        return this.uuid.toString();
    }

    @ObjectId
    public void setStringId(String id) {
        this.uuid = UUID.fromString(id);
    }

    @Nullable
    public Player getPlayer() {
        return Bukkit.getPlayer(uuid);
    }

    /**
     * Copies the current name and location from the online player, and leaves both untouched when
     * the player is offline.
     */
    public void refresh() {
        Player player = getPlayer();
        if (player == null) return;
        this.name = player.getName();
        this.location = player.getLocation();
    }

    public void setWins(int wins) {
        dirty = true;
        this.wins = wins;
    }

    public void setLosses(int losses) {
        dirty = true;
        this.losses = losses;
    }

    public void setStreak(int streak) {
        dirty = true;
        this.streak = streak;
    }

    /**
     * Share of wins among all games played, for example 3 wins and 1 loss give 3 / 4 = 0.75; with
     * no games it returns 0.0 rather than dividing by zero.
     */
    public double getRatio() {
        int total = this.wins + this.losses;
        return total == 0 ? 0.0 : (double) this.wins / total;
    }

    /**
     * Adds to the count without touching the dirty flag, unlike setWins.
     */
    public void addWins(int wins) {
        this.wins += wins;
    }

    /**
     * Also leaves dirty unchanged, like addWins.
     */
    public void addStreak(int streak) {
        this.streak += streak;
    }


    public UUID getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public int getWins() {
        return this.wins;
    }

    public int getLosses() {
        return this.losses;
    }

    public int getStreak() {
        return this.streak;
    }

    @Nullable
    public Location getLocation() {
        return this.location;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @JsonProperty(value = "name", required = true)
    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(@Nullable Location location) {
        this.location = location;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
