// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the options of a
// floating window.
package com.petterp.floatingx.assist

import android.view.Gravity

/** Where the window starts, before its offsets. */
enum class FxGravity(val value: Int) {
    LEFT_OR_BOTTOM(Gravity.START or Gravity.BOTTOM),
    RIGHT_OR_BOTTOM(Gravity.END or Gravity.BOTTOM),
}

/** Normal: the window can be dragged and clicked. */
enum class FxDisplayMode {
    Normal,
}

/** The edges a dragged window settles on when it is let go. */
enum class FxAdsorbDirection {
    LEFT_OR_RIGHT,
}

/** APP: the window shows over the app's own activities. SYSTEM is handled the same way here. */
enum class FxScopeType {
    APP,
    SYSTEM,
}
