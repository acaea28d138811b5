package m2

import androidx.media3.common.util.ParsableByteArray
import java.nio.charset.Charset

// media3's ParsableByteArray under the shrunk names that the app's copy of its caption parsing
// (app.captions.CeaSubtitle) uses.

typealias r_2 = ParsableByteArray

/** The bytes left to read. */
fun ParsableByteArray.a(): Int = bytesLeft()

/** The read position. */
val ParsableByteArray.b: Int
    get() = position

fun ParsableByteArray.u(): Int = readUnsignedByte()

fun ParsableByteArray.s(length: Int, charset: Charset): String = readString(length, charset)

fun ParsableByteArray.H(bytes: Int) = skipBytes(bytes)

fun ParsableByteArray.G(position: Int) = setPosition(position)
