package w4

import android.graphics.Bitmap

/** A bitmap kept in a strong memory cache, with its extras and size. */
class b_2(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)
