package app.velocity

/** How a one-axis velocity is estimated (Compose keeps its own strategy internal). */
object VelocityTracker1D {
    enum class Strategy {
        /** From the impulse the samples give (2 samples at least). */
        Impulse,

        /** From a least-squares fit of degree 2 (3 samples at least). */
        Lsq2,
    }
}

/** One sample of an axis: its position at a time in milliseconds. */
class DataPoint {
    var time: Long = 0L
    var position: Float = 0f
}

/** The trackers of both axes, with the last position fed to them (a packed offset, m0.c_2). */
class VelocityTrackerPair {
    val xTracker = VelocityTracker()
    val yTracker = VelocityTracker()
    var lastPosition: Long = 0L
}
