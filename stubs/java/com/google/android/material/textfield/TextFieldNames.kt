package com.google.android.material.textfield

import android.text.Editable
import android.widget.AutoCompleteTextView

// Material's own text-field listeners, which the shrinker copied into the app's merged callbacks
// (search.h_2 mode 1, search.g_2 mode 1, app.tasks.DispatchTask 11), read the library's classes
// under these shrunk names. No caller of the app constructs those modes: the library runs its own
// listeners. The names reach the library's package-private members where it has them; a member
// that is private to the library throws.

internal val TextInputLayout.p: Boolean
    get() = counterEnabled

internal fun TextInputLayout.n(text: Editable?) = updateCounter(text)

/** The watcher passes force false, which is what updateLabelState(animate) does. */
internal fun TextInputLayout.u(animate: Boolean, force: Boolean) {
    if (force) throw UnsupportedOperationException("updateLabelState(animate, true) is private to TextInputLayout")
    updateLabelState(animate)
}

internal val TextInputLayout.v1: Boolean
    get() = throw UnsupportedOperationException("restoringSavedState is private to TextInputLayout")

internal val TextInputLayout.k0: Boolean
    get() = throw UnsupportedOperationException("placeholderEnabled is private to TextInputLayout")

internal fun TextInputLayout.v(text: Editable?): Unit =
    throw UnsupportedOperationException("updatePlaceholderText is private to TextInputLayout")

/**
 * DropdownMenuEndIconDelegate, which is package-private in the library: h is its dropdown view, m
 * marks the popup dirty, o is when the popup was last activated.
 */
class i_2 {
    lateinit var h: AutoCompleteTextView

    @JvmField
    var m: Boolean = false

    @JvmField
    var o: Long = 0L

    /** setEndIconChecked, private to the library. */
    fun t(checked: Boolean): Unit =
        throw UnsupportedOperationException("setEndIconChecked is private to DropdownMenuEndIconDelegate")

    /** showHideDropdown, private to the library. */
    fun u(): Unit = throw UnsupportedOperationException("showHideDropdown is private to DropdownMenuEndIconDelegate")
}
