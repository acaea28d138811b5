package com.calnonia.main.utils

import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity

/**
 * Holds the player of one short sound (rawRes) for an activity: it is created on first use, and
 * released when the activity is destroyed.
 */
class SingleChatHolder(activity: FragmentActivity?, rawRes: Int) {

    val player: Lazy<MediaPlayer?> = lazy(OnceMediaPlayerFactory(rawRes))

    /** Whether the activity is resumed. */
    var isResumed = false

    init {
        activity?.lifecycle?.addObserver(OnceMediaPlayerObserver(this))
    }
}
