package com.google.android.material.textfield

/**
 * ClearTextEndIconDelegate, which is package-private in the library, as its icon task (copied
 * into the app's DispatchTask, kind 10) reaches it. No caller of the app constructs that kind.
 */
class c_2 {
    /** animateIcon, private to the library. */
    fun t(show: Boolean): Unit =
        throw UnsupportedOperationException("animateIcon is private to ClearTextEndIconDelegate")
}
