package com.google.android.material.search

import android.widget.ImageButton

// SearchView's own members under the shrunk names that the library's listeners, copied into the
// app's merged callbacks (h_2 mode 0, g_2 mode 0, c_2 mode 0), use. No caller of the app constructs
// those modes.

/** The clear button, which SearchView shows only while its text is not empty. */
internal val SearchView.p: ImageButton
    get() = clearButton

internal fun SearchView.g(): Boolean = isAdjustNothingSoftInputMode

internal fun SearchView.f() = clearFocusAndHideKeyboard()
