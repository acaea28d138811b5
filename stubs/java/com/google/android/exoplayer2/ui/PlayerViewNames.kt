package com.google.android.exoplayer2.ui

import android.widget.TextView
import java.util.Formatter

// The player views' own members under the shrunk names that their tasks, copied into the app's
// DispatchTask (kinds 3 and 4), use. No caller of the app constructs those kinds: the library runs
// its own tasks. The public members are reached; a member that is private to the library throws.

internal fun DefaultTimeBar.d(stopScrubbingCanceled: Boolean): Unit =
    throw UnsupportedOperationException("stopScrubbing is private to DefaultTimeBar")

internal fun StyledPlayerControlView.f(): Boolean = isVisible

internal val StyledPlayerControlView.O0: Boolean
    get() = isAttachedToWindow

internal val StyledPlayerControlView.x0: TextView?
    get() = throw UnsupportedOperationException("positionView is private to StyledPlayerControlView")

internal val StyledPlayerControlView.P0: Boolean
    get() = throw UnsupportedOperationException("scrubbing is private to StyledPlayerControlView")

internal val StyledPlayerControlView.z0: StringBuilder
    get() = throw UnsupportedOperationException("formatBuilder is private to StyledPlayerControlView")

internal val StyledPlayerControlView.A0: Formatter
    get() = throw UnsupportedOperationException("formatter is private to StyledPlayerControlView")

internal val StyledPlayerControlView.y0: TimeBar?
    get() = throw UnsupportedOperationException("timeBar is private to StyledPlayerControlView")

internal val StyledPlayerControlView.B0: Runnable
    get() = throw UnsupportedOperationException("updateProgressAction is private to StyledPlayerControlView")
