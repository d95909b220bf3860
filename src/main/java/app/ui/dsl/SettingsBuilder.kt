/*
 * Seven mutable Boolean flags, all false until set, held by a builder marked ViewDsl.
 */
package app.ui.dsl

@ViewDsl
class SettingsBuilder {
    var preventItemTake: Boolean = false
    var preventItemPlace: Boolean = false
    var preventItemSwap: Boolean = false
    var preventItemDrop: Boolean = false
    var preventDrag: Boolean = false
    var preventShiftClick: Boolean = false
    var preventHotbarSwap: Boolean = false
}
