package active

import config2.BundleUtils

/** The activities that a room's toolbox lists. */
object ChatroomActiveScene : BundleUtils {
    override val type: Int
        get() = 4
}
