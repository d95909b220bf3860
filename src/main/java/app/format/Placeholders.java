/*
 * Swaps placeholder keys for their values by literal text replacement, one map entry at a time in
 * the map's iteration order, for a single string or for each line of a lore list.
 */
package app.format;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

public class Placeholders {

    /**
     * A value that contains another key can be replaced again by a later entry, so the result
     * depends on map order.
     */
    public static String applyPlaceholders(@NotNull String input, final @NotNull Map<String, String> placeholders) {
        for (Map.Entry<String, String> entry : placeholders.entrySet()) {
            input = input.replace(entry.getKey(), entry.getValue());
        }
        return input;
    }

    public static List<String> applyPlaceholdersToLore(final @NotNull List<String> lore, final @NotNull Map<String, String> placeholders) {
        return lore.stream().map(line -> applyPlaceholders(line, placeholders)).toList();
    }

}
