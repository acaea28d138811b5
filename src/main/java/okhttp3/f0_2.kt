package okhttp3

import okio.Path
import okio.Path.Companion.toPath

/** okio's path parsing, which the shrinker merged into this class. */
object f0_2 {
    /** The path that text names, normalized when normalize is set. */
    @JvmStatic
    fun h(text: String, normalize: Boolean): Path = text.toPath(normalize)
}
