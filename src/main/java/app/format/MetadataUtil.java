/*
 * Reads, writes and removes Bukkit metadata on any metadatable object, with MainPlugin as the
 * owning plugin for writes and removals. Reads return the first stored value, cast to whatever
 * type the caller expects.
 */
package app.format;

import app.MainPlugin;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.metadata.Metadatable;

public class MetadataUtil {

    /**
     * The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller uses
     * the result, and null means no value is stored under the key.
     */
    public static @Nullable <T> T getMetadata(final Metadatable metadatable, final String key) {
        List<MetadataValue> metadataValues = metadatable.getMetadata(key);
        if (metadataValues.isEmpty()) {
            return null;
        }
        // noinspection unchecked
        return (T) metadataValues.get(0).value();
    }

    public static <T> T getMetadataOrDefault(final Metadatable metadatable, final String key, final T defaultValue) {
        List<MetadataValue> metadataValues = metadatable.getMetadata(key);
        if (metadataValues.isEmpty()) {
            return defaultValue;
        }
        //noinspection unchecked
        return (T) metadataValues.get(0).value();
    }

    public static <T> void setMetadata(final Metadatable metadatable, final String key, final T value) {
        metadatable.setMetadata(key, new FixedMetadataValue(MainPlugin.getInstance(), value));
    }

    /**
     * Only the value owned by MainPlugin under this key is removed.
     */
    public static <T> void removeMetadata(final Metadatable entity, final String key) {
        entity.removeMetadata(key, MainPlugin.getInstance());
    }
}
