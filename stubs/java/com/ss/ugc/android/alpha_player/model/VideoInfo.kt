// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player), which no registry serves: the size of
// the video a player has loaded.
package com.ss.ugc.android.alpha_player.model

data class VideoInfo(val videoWidth: Int, val videoHeight: Int)
