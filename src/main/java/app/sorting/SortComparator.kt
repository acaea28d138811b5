/*
 * Compares items by a rule chosen by algoIndex, with context supplying what that rule needs. Index
 * 0 ranks e_2 items by the class found at a.f. Index 1 delegates to a two-argument function held
 * in context. Any other index orders items by the integer key that context's w_2 gives each one,
 * largest first.
 */
package app.sorting

import android.media.MediaCodec
import androidx.camera.core.impl.e_2
import androidx.camera.core.k1_2
import androidx.camera.core.p2_2
import w2.w_2
import w2.x_2
import androidx.camera.core.impl.a
import androidx.camera.core.impl.f

class SortComparator(private val context: Any, private val algoIndex: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (algoIndex) {
            0 -> {
                // Both arguments must be non-null e_2 values, or the casts throw.
                val itemA = a as e_2
                val itemB = b as e_2
                // k1_2 first, MediaCodec and p2_2 last, every other class in between
                val mapClass = itemA.a.f
                val keyA = when (mapClass) {
                    MediaCodec::class.java, p2_2::class.java -> 2
                    k1_2::class.java -> 0
                    else -> 1
                }
                val mapClassB = itemB.a.f
                val keyB = when (mapClassB) {
                    MediaCodec::class.java, p2_2::class.java -> 2
                    k1_2::class.java -> 0
                    else -> 1
                }
                // For example, k1_2 (rank 0) against MediaCodec (rank 2) gives -2, so k1_2 sorts
                // first; two items of the same rank compare as 0.
                return keyA - keyB
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = context as Function2<Any?, Any?, Int>
                return callback.invoke(a, b)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val provider = context as w_2<Any?>
                val pattern = x_2.a_2
                val keyB = provider.a(b)
                val keyA = provider.a(a)
                // The reversed subtraction sorts in descending order: keys 5 for a and 3 for b
                // give 3 - 5 = -2, so a comes first.
                return keyB - keyA
            }
        }
    }
}
