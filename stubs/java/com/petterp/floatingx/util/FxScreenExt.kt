// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: screen measures.
package com.petterp.floatingx.util

import android.app.Activity

/** The height of the activity's navigation bar in pixels, 0 when it has none. */
fun navigationBarHeight(activity: Activity): Int {
    val insets = activity.window.decorView.rootWindowInsets ?: return 0
    return insets.stableInsetBottom
}
