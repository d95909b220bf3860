/*
 * Collects a view's state flags, optional event callbacks and child list, which DSL lambdas set by
 * assignment; all flags start false.
 */
package app.ui.dsl

@ViewDsl
class ViewBuilder {
    var enabled: Boolean = false
    var visible: Boolean = false
    var focused: Boolean = false
    var clickable: Boolean = false
    var checked: Boolean = false
    var selected: Boolean = false
    var pressed: Boolean = false
    var hovered: Boolean = false
    var expanded: Boolean = false
    /**
     * Every callback starts as null, so code that invokes one must check for null first.
     */
    var onEvent: ((Event) -> Unit)? = null
    var onPress: ((Action) -> Unit)? = null
    var onRelease: ((Action) -> Unit)? = null
    var onChange: ((Change) -> Unit)? = null
    var onDrag: ((Action) -> Unit)? = null
    var onIndex: ((Item, Int) -> Unit)? = null
    var onItem: ((Item) -> Unit)? = null
    var onSwap: ((Item, Item) -> Unit)? = null
    var onGesture: ((Gesture) -> Unit)? = null
    var onLongPress: ((Gesture) -> Unit)? = null
    /**
     * The list starts empty and can be replaced as well as appended to.
     */
    var children: MutableList<Child> = mutableListOf()
}
