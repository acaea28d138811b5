/*
 * Builds a looping voice-playing animation from three white icon frames. Each frame is decoded
 * from the recycler view's resources, passed through ImageUtils.mirrorBitmap and then wrapped as a
 * BitmapDrawable. Every invoke decodes new bitmaps and returns a new AnimationDrawable.
 */
package com.calnonia.message

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils

class VoiceAnimDrawableMe(private val messageDataBinding: MessageDataBinding) : ()->AnimationDrawable {
    override fun invoke(): AnimationDrawable {
        return AnimationDrawable().apply {
            val bitmap1: Bitmap = BitmapFactory.decodeResource(messageDataBinding.recyclerView.resources,
                R.drawable.icon_voice_white1)
            val mirroredBitmap1 = ImageUtils.mirrorBitmap(bitmap1)
            val drawable1 = BitmapDrawable(mirroredBitmap1)

            val bitmap2: Bitmap = BitmapFactory.decodeResource(messageDataBinding.recyclerView.resources,
                R.drawable.icon_voice_white2)
            val mirroredBitmap2 = ImageUtils.mirrorBitmap(bitmap2)
            val drawable2 = BitmapDrawable(mirroredBitmap2)

            val bitmap3: Bitmap = BitmapFactory.decodeResource(messageDataBinding.recyclerView.resources,
                R.drawable.icon_voice_white3)
            val mirroredBitmap3 = ImageUtils.mirrorBitmap(bitmap3)
            val drawable3 = BitmapDrawable(mirroredBitmap3)

            // Frames run 1, 2, 3, 2, 1 at 200 ms each, a 1000 ms cycle. Because the animation
            // loops, frame 1 ends one cycle and starts the next, so it stays on screen for 400 ms
            // at each wrap.
            addFrame(drawable1, 200)
            addFrame(drawable2, 200)
            addFrame(drawable3, 200)
            addFrame(drawable2, 200)
            addFrame(drawable1, 200)
            isOneShot = false //setting to repeat
        }
    }
}
