/*
 * Applies the mic input's color and hint for a state. It keeps the chosen color in the shared
 * bgColor ref and the rounded background in drawableRef, so later calls recolor one drawable
 * instead of building new ones.
 */
package com.calnonia.message

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.binding.ActivityMessageBinding
import com.calnonia.main.R
import com.vallelia.common.base.dpToPxInt
import kotlin.jvm.internal.Ref

class MicColorCallback(
    private val bgColor : Ref.IntRef,
    private val viewBinding : ActivityMessageBinding,
    private val colorNormal: Int,
    private val colorPressed: Int,
    private val drawableRef: Ref.ObjectRef<Drawable?>
) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        // Negative states pick the normal color and the input hint; zero and above pick the
        // pressed color and the recording hint. A null state throws at the !!.
        val baseColor = if (state!! < 0) {
            viewBinding.idMicContent.setText(R.string.message_activity_input_audio_hint)
            colorNormal
        } else {
            viewBinding.idMicContent.setText(R.string.message_activity_input_audio_recording_hint)
            colorPressed
        }
        bgColor.element = baseColor
        val originDrawable = drawableRef.element
        if (originDrawable == null) {
            // Only the first call builds the 12dp-radius rectangle and installs it on
            // idMicContent.
            val radius = 12.dpToPxInt().toFloat()
            drawableRef.element = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bgColor.element)
                if (1f < 1f) alpha = (255 * 1f).toInt()
                cornerRadius = radius
            }
            viewBinding.idMicContent.background = drawableRef.element
        } else {
            (originDrawable as? GradientDrawable)?.setColors(
                intArrayOf(bgColor.element, bgColor.element)
            )
        }
    }
}
