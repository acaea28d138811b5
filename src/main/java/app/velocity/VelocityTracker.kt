/*
 * Estimates a one-dimensional velocity from up to 20 timed positions kept in a ring buffer.
 * addDataPoint advances index and then writes, so index names the newest sample. calculateVelocity
 * walks backwards from that sample, gathers positions and negative ages into the shared values and
 * offsets arrays, and fits a quadratic with fitPolynomial. These scratch arrays are reused by each
 * call, so calls on one instance must not overlap.
 */
package app.velocity

import app.velocity.VelocityTracker1D
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

private const val HistorySize = 20
private const val HorizonMilliseconds = 100
private const val AssumePointerMoveStoppedMilliseconds = 40
private const val MaxDegree = 2

class VelocityTracker {
    val degree: Int
    val strategy = VelocityTracker1D.Strategy.Lsq2
    val invertSign = false
    val samples = arrayOfNulls<DataPoint>(HistorySize)
    var index = 0

    val values = FloatArray(HistorySize)
    val offsets = FloatArray(HistorySize)
    val coefficients = FloatArray(MaxDegree + 1)

    init {
        // With the fixed Lsq2 strategy, degree is 3, the minimum sample count that
        // calculateVelocity needs.
        degree = when (strategy) {
            VelocityTracker1D.Strategy.Impulse -> 2
            VelocityTracker1D.Strategy.Lsq2 -> 3
        }
    }
    fun addDataPoint(timeMillis: Long, dataPoint: Float) {
        // The index advances before the write, so after a reset to 0 the first sample lands in
        // slot 1, and slot 19 wraps to 0.
        index = (index + 1) % HistorySize

        val existingSample = samples[index]
        if (existingSample == null) {
            samples[index] = DataPoint().apply {
                time = timeMillis
                position = dataPoint
            }
        } else {
            existingSample.time = timeMillis
            existingSample.position = dataPoint
        }
    }
    fun calculateVelocity(): Float {
        var currentIndex: Int = index

        val newestSample = samples[currentIndex] ?: return 0f
        var previousSample: DataPoint = newestSample
        var sampleCount = 0

        do {
            val sample = samples[currentIndex] ?: break

            val age = (newestSample.time - sample.time).toFloat()
            val delta = kotlin.math.abs(sample.time - previousSample.time).toFloat()
            // Gathering stops at an empty slot, at a sample older than 100 ms, or at a gap of more
            // than 40 ms from the next newer sample.
            if (age > HorizonMilliseconds || delta > AssumePointerMoveStoppedMilliseconds) {
                break
            }

            values[sampleCount] = sample.position
            offsets[sampleCount] = -age

            // Stepping back from slot 0 wraps to slot 19.
            if (currentIndex == 0) {
                currentIndex = HistorySize
            }
            currentIndex--

            sampleCount++
            previousSample = sample
        } while (sampleCount < HistorySize)

        if (sampleCount < degree) {
            return 0f
        }

        val result = when (strategy) {
            VelocityTracker1D.Strategy.Impulse -> {
                if (sampleCount < 2) {
                    0f
                } else if (sampleCount == 2) {
                    val newestOffset = offsets[0]
                    val olderOffset = offsets[1]
                    if (newestOffset == olderOffset) {
                        0f
                    } else {
                        (if (invertSign) values[0] else values[0] - values[1]) / (newestOffset - olderOffset)
                    }
                } else {
                    val lastIndex = sampleCount - 1
                    // accumulated kinetic energy, converted back to a velocity at the end
                    var work = 0f
                    for (i in lastIndex downTo 1) {
                        val previous = i - 1
                        if (offsets[i] != offsets[previous]) {
                            val previousVelocity = sign(work) * sqrt(abs(work) * 2)
                            val velocity = (if (invertSign) -values[previous] else values[i] - values[previous]) /
                                    (offsets[i] - offsets[previous])
                            work = abs(velocity) * (velocity - previousVelocity) + work
                            if (i == lastIndex) {
                                work *= 0.5f
                            }
                        }
                    }
                    sign(work) * sqrt(abs(work) * 2)
                }
            }
            VelocityTracker1D.Strategy.Lsq2 -> {
                try {
                    fitPolynomial(offsets, values, sampleCount, coefficients)
                    // The newest sample has offset 0, so coefficient 1 is the slope there. For
                    // example, positions 0, 10, 20 at ages 16, 8, 0 ms give 1.25 per ms.
                    coefficients[1]
                } catch (e: IllegalArgumentException) {
                    // A degenerate fit, such as all samples sharing one timestamp, yields 0.
                    0f
                }
            }
        }

        // Slopes are per millisecond, so 1.25 becomes 1250 per second.
        return result * 1000
    }
}
