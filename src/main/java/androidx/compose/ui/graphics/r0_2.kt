package androidx.compose.ui.graphics

import android.graphics.Shader

/** A brush that paints with a shader made for the size it covers (the packed size of m0.f_2). */
abstract class r0_2 {
    abstract fun b(size: Long): Shader
}
