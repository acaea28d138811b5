/*
 * Updates the recording tip for a state code. States 1 and 2 choose the normal or cancel color
 * array, hide the time layout and start the recording animation if it is idle, then repaint the
 * tip background. Any other state, including null, pauses the animation, resets the time to 00:00
 * and runs r on the UI thread. The chosen colors live in the shared colors ref, so they persist
 * between calls.
 */
package com.calnonia.message

import android.graphics.drawable.GradientDrawable
import app.binding.ActivityMessageBinding
import app.chatroom4.VideoCallback
import com.opensource.svgaplayer.SVGAParser
import com.vallelia.common.util.UiUtils
import kotlin.jvm.internal.Ref

class MicRecordingCallback(
    private val colors: Ref.ObjectRef<IntArray>,
    private val viewBinding : ActivityMessageBinding,
    private val cancelColors : IntArray,
    private val normalColors : IntArray,
    private val activity : MessageActivity,
    private val r : Runnable,
    private val recordingTipBg : GradientDrawable?
) : (Int?) -> Unit {

    override operator fun invoke(state: Int?) {
        when {
            state == 1 -> {
                state.apply {
                    colors.element = normalColors
                    UiUtils.setVisibleOrGone(viewBinding.idAudioRecordingTimeLayout, false)
                    // Decoding runs only when the animation is not already playing, so repeated
                    // state-1 calls do not restart it.
                    if (!viewBinding.idRecordingIv.isAnimating) {
                        SVGAParser.shareParser().decodeFromAssets(
                            "svga/im_voice_recording.svga",
                            VideoCallback(
                                null,
                                viewBinding.idRecordingIv,
                                8
                            )
                        )
                    }
                }
            }

            state == 2 -> { // 录制取消
                state.apply {
                    colors.element = cancelColors
                    UiUtils.setVisibleOrGone(viewBinding.idAudioRecordingTimeLayout, false)
                    if (!viewBinding.idRecordingIv.isAnimating) {
                        SVGAParser.shareParser().decodeFromAssets(
                            "svga/im_voice_recording.svga",
                            VideoCallback(
                                null,
                                viewBinding.idRecordingIv,
                                7
                            )
                        )
                    }
                }
            }

            else -> {
                val isAnim = viewBinding.idRecordingIv.isAnimating
                if (isAnim) {
                    viewBinding.idRecordingIv.pauseAnimation()
                }
                viewBinding.audioRecordingTime.text = "00:00"
                activity.runOnUiThread(r)
                // Returning here skips the background update below, so the tip keeps its last
                // colors.
                return
            }
        }
        // If recordingTipBg is null, the recolor is skipped and the layout's background is set to
        // null.
        recordingTipBg?.setColors(colors.element)
        viewBinding.idAudioRecordingTimeLayout.background = recordingTipBg
    }
}
