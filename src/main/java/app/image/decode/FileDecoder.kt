/*
 * Decodes the image at a file path into a Bitmap with BitmapFactory, using the caller's options.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.transition.TransitionCompat

internal object FileDecoder : TransitionCompat<String>() {
    override fun decodeBitmap(data: String, options: BitmapFactory.Options): Bitmap {
        return BitmapFactory.decodeFile(data, options)
    }
}
