package com.google.android.material.internal

import android.graphics.Typeface
import text.appearance.TypefaceApplier

// CollapsingTextHelper's font handling under the shrunk names that Material's font callback,
// copied into the app (text.appearance.FontLoadCallback), uses. No caller of the app constructs
// that copy: Material runs its own. The helper's typeface setters are private to the library.

/** The applier of a loaded typeface: mode [a] 0 sets the collapsed typeface of helper [b], else the expanded one. */
class b_2(@JvmField val a: Int, @JvmField val b: c_2) : TypefaceApplier

/** CollapsingTextHelper as the applier reaches it. */
class c_2 {
    /** setCollapsedTypefaceInternal: whether the typeface changed. */
    fun m(typeface: Typeface?): Boolean =
        throw UnsupportedOperationException("setCollapsedTypefaceInternal is private to CollapsingTextHelper")

    /** setExpandedTypefaceInternal: whether the typeface changed. */
    fun o(typeface: Typeface?): Boolean =
        throw UnsupportedOperationException("setExpandedTypefaceInternal is private to CollapsingTextHelper")

    /** recalculate(force). */
    fun i(force: Boolean): Unit =
        throw UnsupportedOperationException("recalculate(force) is private to CollapsingTextHelper")
}
