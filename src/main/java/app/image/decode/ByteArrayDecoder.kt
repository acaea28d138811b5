/*
 * Decodes an entire byte array, from offset 0 to its size, into a Bitmap with the caller's
 * BitmapFactory options.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.transition.TransitionCompat

internal object ByteArrayDecoder : TransitionCompat<ByteArray>() {
    override fun decodeBitmap(data: ByteArray, options: BitmapFactory.Options): Bitmap {
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }
}
