/*
 * Paints text with a shader made by the brush for the current size, with an optional alpha. The
 * shader is rebuilt only when size differs from the size stored alongside the cached one.
 */
package app.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.r0_2
import kotlin.math.roundToInt
import m0.f_2

class ShaderBrushSpan(
    val shaderBrush: r0_2,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {

    var shaderCache: Pair<f_2, Shader>? = null
    var size: Long = f_2.d

    override fun updateDrawState(textPaint: TextPaint) {
        val alpha = this.alpha
        // NaN means no alpha override. Otherwise alpha is clamped to 0..1 and scaled, so 0.5 gives
        // 127.5, which rounds to 128.
        if (!alpha.isNaN()) {
            textPaint.setAlpha((alpha.coerceIn(0.0F, 1.0F) * 255).roundToInt())
        }

        // While size still holds its initial f_2.d, no shader is set and the cache stays
        // untouched.
        if (size == f_2.d) return

        val cachedShader = shaderCache

        val shader = if (cachedShader != null && f_2.a(cachedShader.first.a, size)) {
            cachedShader.second
        } else {
            shaderBrush.b(size)
        }

        textPaint.setShader(shader)
        // Stores the shader with the size it was made for, so a later call with the same size
        // reuses it.
        shaderCache = f_2(size) to shader
    }
}
