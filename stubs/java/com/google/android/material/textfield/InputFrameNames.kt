package com.google.android.material.textfield

import android.widget.FrameLayout

// TextInputLayout's input frame under the shrunk name that its layout task, copied into the app's
// DispatchTask (kind 12), uses. No caller of the app constructs that kind. The frame is private to
// the library, so the name throws.

internal val TextInputLayout.d: FrameLayout
    get() = throw UnsupportedOperationException("inputFrame is private to TextInputLayout")
