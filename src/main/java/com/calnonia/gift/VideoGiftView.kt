/*
 * Inflates view_video_gift and exposes its video_view container, along with a player and a
 * PlayerController. Mute changes are posted to the controller's handler, not applied directly.
 */
package com.calnonia.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.calnonia.main.R
import player.PlayerController

class VideoGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var realPlayer: ExoPlayerImpl? = null
    val videoContainer: RelativeLayout
    var mPlayerController: PlayerController? = null

    init {
        LayoutInflater.from(context).inflate(getResourceLayout(), this)
        // The !! throws if the inflated layout has no video_view.
        videoContainer = findViewById<RelativeLayout>(R.id.video_view)!!
    }

    private fun getResourceLayout(): Int {
        return R.layout.view_video_gift
    }

    fun setMute(mute: Boolean) {
        // With no controller or handler the mute request is dropped. Otherwise volume 0f or 1f is
        // set when the handler runs the post.
        mPlayerController?.handler?.post {
            realPlayer?.volume = if (mute) 0f else 1f
        }
    }

    /**
     * Reads and writes the same backing field as mPlayerController.
     */
    var playerController: PlayerController?
        get() = mPlayerController
        set(value) {
            mPlayerController = value
        }
}
