package com.google.android.material.sidesheet

import androidx.customview.widget.ViewDragHelper

// SideSheetBehavior's own members under the shrunk names that its settling task, copied into the
// app's DispatchTask (kind 9), uses. No caller of the app constructs that kind: the library runs
// its own task. The names reach the library's public and package-private members; a member that is
// private to the library throws.

/** The behaviour of any view, as the copied task casts to it. */
typealias AnySideSheetBehavior = SideSheetBehavior<*>

internal val SideSheetBehavior<*>.l: ViewDragHelper?
    get() = throw UnsupportedOperationException("viewDragHelper is private to SideSheetBehavior")

internal val SideSheetBehavior<*>.i: Int
    get() = state

internal fun SideSheetBehavior<*>.x(state: Int) = setStateInternal(state)

internal fun ViewDragHelper.g(deferCallbacks: Boolean): Boolean = continueSettling(deferCallbacks)
