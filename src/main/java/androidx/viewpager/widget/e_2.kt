package androidx.viewpager.widget

/**
 * Retrofit's executor call (the call c that hands its response on), which the shrinker merged into
 * this class; the app's copies of its delivery tasks (camera2.internal.g_2 kinds 20 and 21) are
 * constructed by no caller.
 */
class e_2 {
    @JvmField
    var c: Any? = null
}
