package androidx.media3.exoplayer

/**
 * ExoPlayerImpl's ComponentListener, private to the library, as the spherical view's release task
 * (DispatchTask kind 1) reaches it: [a] stands for its player, whose C (setVideoOutputInternal) is
 * private too. No caller of the app constructs that kind: the library runs its own task.
 */
class z_2 {
    val a: z_2
        get() = this

    fun C(videoOutput: Any?): Unit =
        throw UnsupportedOperationException("setVideoOutputInternal is private to ExoPlayerImpl")
}
