package fontload

import android.content.Context

/** emoji2's font-request loader (its context), private to the library. */
class FontLoader(@JvmField val context: Context)
