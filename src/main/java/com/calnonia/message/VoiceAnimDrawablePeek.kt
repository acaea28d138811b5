/*
 * Same looping voice animation as the white variant, built from the three black icons. Each is
 * decoded from the recycler view's resources and passed through ImageUtils.mirrorBitmap. A fresh
 * AnimationDrawable is returned on every invoke.
 */
package com.calnonia.message

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils

class VoiceAnimDrawablePeek(private val messageDataBinding: MessageDataBinding) : ()->AnimationDrawable {
    override fun invoke(): AnimationDrawable {
        return AnimationDrawable().apply {
            val bitmap1 = BitmapFactory.decodeResource(messageDataBinding.recyclerView.resources,
                R.drawable.icon_voice_black1)
            val mirroredBitmap1 = ImageUtils.mirrorBitmap(bitmap1)
            val drawable1 = BitmapDrawable(mirroredBitmap1)

            val bitmap2 = BitmapFactory.decodeResource(messageDataBinding.recyclerView.resources,
                R.drawable.icon_voice_black2)
            val mirroredBitmap2 = ImageUtils.mirrorBitmap(bitmap2)
            val drawable2 = BitmapDrawable(mirroredBitmap2)

            val bitmap3 = BitmapFactory.decodeResource(messageDataBinding.recyclerView.resources,
                R.drawable.icon_voice_black3)
            val mirroredBitmap3 = ImageUtils.mirrorBitmap(bitmap3)
            val drawable3 = BitmapDrawable(mirroredBitmap3)


            // Order 1, 2, 3, 2, 1 at 200 ms per frame gives 1000 ms per pass. On repeat, the last
            // and first frames are both drawable1, so it holds for 400 ms at the join.
            addFrame(drawable1, 200)
            addFrame(drawable2, 200)
            addFrame(drawable3, 200)
            addFrame(drawable2, 200)
            addFrame(drawable1, 200)
            isOneShot = false //setting to repeat
        }
    }
}
