package androidx.media3.exoplayer

import android.os.Build
import android.webkit.WebSettings
import androidx.annotation.RequiresApi

/**
 * The app's calls of API 26 methods, which the shrinker outlined into this class.
 */
object b_2 {

    /** Turns Safe Browsing off for the pool's WebViews. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun w(settings: WebSettings) {
        settings.safeBrowsingEnabled = false
    }
}
