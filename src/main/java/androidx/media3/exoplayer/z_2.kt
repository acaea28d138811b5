package androidx.media3.exoplayer

/**
 * ExoPlayerImpl's ComponentListener, private to the library, as the spherical view's release task
 * (DispatchTask kind 1) reaches it: [a] stands for its player, whose C (setVideoOutputInternal) is
 * private too. No caller of the app constructs that kind: the library runs its own task.
 */
class z_2 {
    @JvmField
    val a: z_2 = this

    /** The player's track selection parameters (i_2 kind 23), private too: this copy holds none. */
    @JvmField
    val I: androidx.media3.common.j0_2? = null

    /** The player's analytics collector (camera2.internal.g_2 kinds 6 and 11), private too. */
    val q: Any?
        get() = throw UnsupportedOperationException("ExoPlayerImpl's state is private to the library")

    fun C(videoOutput: Any?): Unit =
        throw UnsupportedOperationException("setVideoOutputInternal is private to ExoPlayerImpl")
}
