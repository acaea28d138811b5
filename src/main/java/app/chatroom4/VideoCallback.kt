/*
 * Completion handler for SVGAParser decoding, where type alone decides how owner and continuation
 * are cast. A caller that passes the wrong kinds for its type fails with ClassCastException when
 * the callback runs. For types 0 to 8, a parse error is ignored and the view keeps what it showed.
 * For other types, both success and error resume the coroutine, with the parsed entity or with
 * null. This means a suspended caller gets an answer whether or not parsing works.
 */
package app.chatroom4

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.gift.DoubleHitWinView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.Result
import kotlin.coroutines.Continuation as g_2

/**
 * Types 0 to 8 show the parsed item in [continuation] (an SVGAImageView), with [owner] as
 * optional dynamic entity; any other type plays the sound of [owner] (a DoubleHitWinView)
 * and resumes [continuation].
 */
class VideoCallback(
    val owner: Any?, val continuation: Any,
    val type: Int
) : SVGAParser.ParseCompletion {

    override fun onError() {
        when (type) {
            // On error the view types leave the SVGAImageView unchanged; no placeholder is set.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                // nothing todo
            }

            else -> {
                (continuation as g_2<Any?>).resumeWith(Result.success(null))
            }
        }
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        when (type) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                // A non-null owner must be an SVGADynamicEntity and is bound into the drawable; a
                // null owner, as ChatroomBackground passes, gives a plain drawable.
                val drawable = (owner as SVGADynamicEntity?)?.let { SVGADrawable(videoItem, it) } ?: SVGADrawable(videoItem)
                (continuation as SVGAImageView).run {
                    setImageDrawable(drawable)
                    startAnimation()
                }
            }

            else -> {
                val singleChatHolder = (owner as DoubleHitWinView).mediaPlayer.value
                LogUtils.e("OnceMediaPlayer play, enable=${singleChatHolder.enabled}")
                // Any throwable from starting the player is swallowed, so the coroutine is still
                // resumed with the video item below.
                if (singleChatHolder.enabled) try {
                    singleChatHolder.player.value?.start()
                } catch (e: Throwable) {
                }
                (continuation as g_2<Any?>).resumeWith(Result.success(videoItem))
            }
        }
    }
}
