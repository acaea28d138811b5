package app.chatroom4

import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.gift.DoubleHitWinView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.d_2
import com.opensource.svgaplayer.e_2
import com.opensource.svgaplayer.k_2
import com.opensource.svgaplayer.s_2
import kotlin.Result
import kotlinx.coroutines.g_2

/**
 * Types 0 to 8 show the parsed item in [continuation] (an SVGAImageView), with [owner] as
 * optional dynamic entity; any other type plays the sound of [owner] (a DoubleHitWinView)
 * and resumes [continuation].
 */
class VideoCallback(
    val owner: Any?, val continuation: Any,
    val type: Int
) : k_2 {

    /**
     * Types 0 to 8 have nothing to resume; other types resume continuation with null instead of an
     * item.
     */
    override fun a() {
        when (type) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                // nothing todo
            }

            else -> {
                (continuation as g_2<Any?>).resumeWith(Result.success(null))
            }
        }
    }

    override fun d(videoItem: s_2) {
        when (type) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                // Without an owner the drawable is built from the item alone.
                val drawable = (owner as e_2?)?.let { d_2(videoItem, it) } ?: d_2(videoItem)
                (continuation as SVGAImageView).run {
                    setImageDrawable(drawable)
                    startAnimation()
                }
            }

            else -> {
                val singleChatHolder = (owner as DoubleHitWinView).mediaPlayer.value
                u_2.j("OnceMediaPlayer play, enable=${singleChatHolder.enabled}")
                // Start failures are swallowed so the continuation below is still resumed with the
                // item.
                if (singleChatHolder.enabled) try {
                    singleChatHolder.player.value.start()
                } catch (e: Throwable) {
                }
                (continuation as g_2<Any?>).resumeWith(Result.success(videoItem))
            }
        }
    }
}
