package shared

import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import com.android.billingclient.api.BillingResult

// The library types that n0_2, the app's merged callback, implements and calls, under the names
// it imports.

/** An event that a listener set hands to each of its listeners (media3's ListenerSet.Event, for listeners of any type). */
interface ListenerEvent<T> {
    fun invoke(listener: T)
}

/** Told, for each listener, when a listener set has handed on a batch of events: attachTrackOutput. */
interface IterationListener<T> : ListenerSet.IterationFinishedEvent<T> {

    fun attachTrackOutput(listener: T, flags: FlagSet)

    override fun invoke(listener: T & Any, eventFlags: FlagSet) = attachTrackOutput(listener, eventFlags)
}

/** A billing request's outcome: code and message. */
typealias BillingStatus = BillingResult

val BillingResult.code: Int
    get() = responseCode

val BillingResult.message: String
    get() = debugMessage

object MathHelper {
    /** numerator / denominator, rounded up. */
    @JvmStatic
    fun divideRoundingUp(numerator: Int, denominator: Int): Int = Util.ceilDivide(numerator, denominator)
}
