package androidx.compose.foundation.text

import android.content.Context

object u_2 {
    /** CameraX's provider initialisation for context, private to the library (camera2.internal.i_2 kind 16, constructed by no caller). */
    @JvmStatic
    fun B(context: Context): Unit = throw UnsupportedOperationException("the camera provider's initialisation is CameraX's")
}
