/*
 * Holds a fixed caption list as a subtitle with a single event at time zero, and turns a caption
 * descriptor payload into media formats. The overrides agree on that single event. a gives 0 only
 * for times before zero and -1 otherwise. d counts one event. b passes index == 0 to r_2.h and
 * returns time 0. c returns the whole list from time 0 onward. parseCaptionData walks type/size
 * records and builds a fresh format list for each record of type 134.
 */
package app.captions

import androidx.camera.core.impl.q_2
import androidx.camera.core.impl.utils.r_2
import androidx.media3.common.k0_2
import com.drakeet.multitype.g_2
import com.drakeet.multitype.h_2
import java.util.Collections
import z3.d_2
import m2.G
import m2.H
import m2.a
import m2.b
import m2.s
import m2.u

/**
 * Single-event subtitle over a fixed list; also parses caption service descriptors into formats.
 */
class CeaSubtitle(val captions: List<Any?>) : d_2, h_2 {

    constructor(initialCapacity: Int) : this(ArrayList<Any?>(initialCapacity))

    override fun a(timeUs: Long): Int = if (timeUs < 0) 0 else -1

    override fun d(): Int = 1

    override fun b(index: Int): Long {
        r_2.h(index == 0)
        return 0
    }

    override fun c(timeUs: Long): List<Any?> = if (timeUs >= 0) captions else Collections.emptyList()

    fun parseCaptionData(captionData: q_2): List<Any?> {
        // With no type-134 record the captions list is returned unchanged. With several such
        // records only the last one's formats survive, since each one replaces output.
        var output: List<Any?> = captions
        val seiBuffer = m2.r_2(captionData.f as ByteArray)

        while (seiBuffer.a() > 0) {
            val payloadType = seiBuffer.u()
            val payloadSize = seiBuffer.u()
            // nextPosition is fixed before the record body is read, and the loop end passes it to
            // seiBuffer.G for every record type. Records of other types are therefore passed over
            // by their size alone.
            val nextPosition = seiBuffer.b + payloadSize
            if (payloadType == 134) {
                val formats = ArrayList<Any?>()
                output = formats
                // Only the low five bits give the entry count, so one record yields at most 31
                // formats.
                var captionCount = seiBuffer.u() and 0x1F
                for (i in 0 until captionCount) {
                    val metadata = seiBuffer.s(3, com.google.common.base.j_2.c)
                    val captionByte = seiBuffer.u()
                    // Bit 0x80 picks the caption type. For example, captionByte 0x85 gives cea-708
                    // with trackId 5 (0x85 and 0x3F), while 0x05 gives cea-608 with trackId fixed
                    // at 1.
                    val isCc708 = captionByte and 0x80 != 0

                    val captionType: String
                    val trackId: Int
                    if (isCc708) {
                        captionType = "application/cea-708"
                        trackId = captionByte and 0x3F
                    } else {
                        captionType = "application/cea-608"
                        trackId = 1
                    }

                    val ccDataByte = seiBuffer.u().toByte()
                    seiBuffer.H(1) // skip service data byte

                    // Only cea-708 formats carry initialization data: one single-byte array
                    // holding 1 when bit 0x40 of ccDataByte is set, otherwise 0. cea-608 formats
                    // get null.
                    val initializationData: List<ByteArray>? = if (isCc708) {
                        Collections.singletonList(
                            if (ccDataByte.toInt() and 0x40 != 0) {
                                byteArrayOf(1)
                            } else {
                                byteArrayOf(0)
                            }
                        )
                    } else {
                        null
                    }
                    val builder = androidx.media3.common.q_2()
                    builder.m = k0_2.l(captionType)
                    builder.d = metadata
                    builder.F = trackId
                    builder.p = initializationData
                    formats.add(androidx.media3.common.r_2(builder))
                }
            }

            seiBuffer.G(nextPosition)
        }

        return output
    }

    fun getTypeAt(i: Int): g_2<*> {
        // A null entry throws NullPointerException with the cast message, and a non-null entry of
        // another type fails the cast with ClassCastException.
        val type = captions[i]
            ?: throw NullPointerException("null cannot be cast to non-null type com.drakeet.multitype.Type<T>")
        return type as g_2<*>
    }
}
