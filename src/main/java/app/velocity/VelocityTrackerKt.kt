/*
 * Feeds pointer events into a pair of one-dimensional trackers and supplies the least-squares fit
 * they use. addPointerInputEvent may first clear both trackers. It then replays the event's
 * historical entries in order, followed by the event itself, and adds each lastPosition's two
 * components as x and y samples. fitPolynomial solves for up to three coefficients by Gram-Schmidt
 * QR.
 */
package app.velocity

import androidx.compose.ui.input.pointer.d_2
import androidx.compose.ui.input.pointer.q_2
import kotlin.math.min
import kotlin.math.sqrt
import m0.c_2

fun addPointerInputEvent(
    velocityTracker: VelocityTrackerPair,
    event: q_2
) {
    if (androidx.camera.core.d_2.g(event)) {
        velocityTracker.lastPosition = event.c
        // Nulling every slot makes calculateVelocity stop right after the new samples, so nothing
        // from before the reset is read.
        velocityTracker.xTracker.samples.fill(null)
        velocityTracker.xTracker.index = 0
        velocityTracker.yTracker.samples.fill(null)
        velocityTracker.yTracker.index = 0
    }
    val historicalChanges = event.k ?: emptyList()
    val size = historicalChanges.size
    var eventTimeMillis = event.g
    for (i in 0 until size) {
        val historicalChange = historicalChanges[i] as d_2
        val historicalTime = historicalChange.b
        var totalDeltaX = c_2.g(historicalTime, eventTimeMillis)
        velocityTracker.lastPosition = c_2.h(velocityTracker.lastPosition, totalDeltaX)
        velocityTracker.xTracker.addDataPoint(
            historicalChange.a,
            c_2.e(velocityTracker.lastPosition)
        )
        velocityTracker.yTracker.addDataPoint(
            historicalChange.a,
            c_2.f(velocityTracker.lastPosition)
        )
        // The running time carries each entry's b into the next step, and the step after the loop
        // uses it with event.c.
        eventTimeMillis = historicalTime
    }
    var totalDeltaX = c_2.g(event.c, eventTimeMillis)
    velocityTracker.lastPosition = c_2.h(velocityTracker.lastPosition, totalDeltaX)
    velocityTracker.xTracker.addDataPoint(event.b, c_2.e(velocityTracker.lastPosition))
    velocityTracker.yTracker.addDataPoint(event.b, c_2.f(velocityTracker.lastPosition))
}

@Suppress("LocalVariableName")
fun fitPolynomial(
    x: FloatArray,
    y: FloatArray,
    n: Int,
    coefficients: FloatArray
) {
    if (n == 0) {
        throw IllegalArgumentException(
            "At least one point must be provided"
        )
    }
    // The degree is at most 2 and below the point count, so 1 point gives a constant and 2 points
    // a line.
    val m = min(2, n - 1)

    val Q = Array(m + 1) { FloatArray(n) }
    for (i in 0 until n) {
        Q[0][i] = 1f
        for (j in 1..m) {
            Q[j][i] = Q[j - 1][i] * x[i]
        }
    }

    val R = Array(m + 1) { FloatArray(n) }
    val D = Array(m + 1) { FloatArray(m + 1) }

    for (j in 0..m) {
        val r = R[j]
        val q = Q[j]
        for (i in 0 until n) {
            r[i] = q[i]
        }
        for (k in 0 until j) {
            val qk = R[k]
            val multiplier = dotProduct(r, qk)
            for (i in 0 until n) {
                r[i] -= qk[i] * multiplier
            }
        }

        // A remaining norm under 1e-6 means this power of x adds nothing new, for example when
        // every x is equal.
        val n2 = sqrt(dotProduct(r, r))
        if (n2 < 1e-6f) {
            throw IllegalArgumentException(
                "Vectors are linearly dependent or zero so no solution." +
                        " TODO(jdoe), actually determine what this means"
            )
        }

        val s = 1f / n2
        for (i in 0 until n) {
            r[i] *= s
        }
        val d = D[j]
        for (k in 0..m) {
            // D is the upper-triangular factor, and D[j][j] equals the n2 checked above.
            d[k] = if (k < j) 0f else dotProduct(r, Q[k])
        }
    }

    // This is back-substitution from the top coefficient down. coefficients needs m + 1 slots, and
    // y needs n values.
    for (k in m downTo 0) {
        coefficients[k] = dotProduct(R[k], y)
        for (p in m downTo k + 1) {
            coefficients[k] -= D[k][p] * coefficients[p]
        }
        coefficients[k] /= D[k][k]
    }
}

fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var result = 0f
    for (i in a.indices) {
        result += a[i] * b[i]
    }
    return result
}
