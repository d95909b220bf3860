/*
 * Sets all seven prevent flags on the given settings builder and changes nothing else on it.
 */
package app.format;

import app.ui.dsl.SettingsBuilder;

import org.jetbrains.annotations.NotNull;

public class SettingsDefaults {

    public static void applyDefaults(final @NotNull SettingsBuilder settingsBuilder) {
        settingsBuilder.setPreventItemTake(true);
        settingsBuilder.setPreventItemPlace(true);
        settingsBuilder.setPreventItemSwap(true);
        settingsBuilder.setPreventItemDrop(true);
        settingsBuilder.setPreventDrag(true);
        settingsBuilder.setPreventShiftClick(true);
        settingsBuilder.setPreventHotbarSwap(true);
    }
}
