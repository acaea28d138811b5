package androidx.appcompat.widget

/**
 * CameraX's image collector (c the images it holds, d its lock), private to the library, under
 * the shrunk name of the app's copy of its listener (camera2.internal.i_2), which no caller
 * constructs.
 */
class z_2 {
    @JvmField
    val c: MutableSet<Any?> = HashSet()

    @JvmField
    val d: Any = Any()

    // It also stands for Compose's TextActionModeCallback (internal to the library), as the app's
    // action-mode wrappers (app.actionmode) call it: b runs when the mode ends, s, t and r are its
    // create, prepare and item-click steps, which are the library's work. No caller of the app
    // constructs those wrappers.

    @JvmField
    var b: Any? = null

    fun s(mode: android.view.ActionMode?, menu: android.view.Menu?): Boolean =
        throw UnsupportedOperationException("onCreateActionMode is internal to Compose's TextActionModeCallback")

    fun t(mode: android.view.ActionMode?, menu: android.view.Menu?): Boolean =
        throw UnsupportedOperationException("onPrepareActionMode is internal to Compose's TextActionModeCallback")

    fun r(mode: android.view.ActionMode?, item: android.view.MenuItem?): Boolean =
        throw UnsupportedOperationException("onActionItemClicked is internal to Compose's TextActionModeCallback")
}
