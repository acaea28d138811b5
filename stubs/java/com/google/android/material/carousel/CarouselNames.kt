package com.google.android.material.carousel

// CarouselLayoutManager's own member under the shrunk name that its task, copied into the app's
// DispatchTask (kind 6), uses. No caller of the app constructs that kind: the library runs its own
// task. The member is private to the library, so the name throws.

internal fun CarouselLayoutManager.G(): Unit =
    throw UnsupportedOperationException("refreshKeylineState is private to CarouselLayoutManager")
