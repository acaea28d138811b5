package q9

import config2.BundleUtils

/** The activity banner at the top of the home room list. */
object ActiveConfigType : BundleUtils {
    override val type: Int
        get() = 1
}
