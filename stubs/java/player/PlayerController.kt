// Stand-in for AlphaPlayer's controller (com.ss.ugc.android.alpha_player.controller.PlayerController),
// which no registry serves, under the name the app's gift code imports: it plays a data source's
// video with the given media player onto its video view, on a handler's thread (where the player is
// made, and so driven), hides its view and hands the end to its player action when the video ends, and
// releases it.
package player

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.player.IMediaPlayer
import model.VideoDataSource
import videoview.AlphaVideoView

class PlayerController(
    context: Context,
    owner: LifecycleOwner,
    viewType: AlphaVideoViewType,
    private val player: IMediaPlayer,
) {
    /** The app's callback for the end of a video, called on the main thread. */
    var playerAction: IPlayerAction? = null

    /** The app's playback monitor (not called by this stand-in). */
    var monitor: Any? = null

    val alphaVideoView = AlphaVideoView(context)

    private val thread = HandlerThread("alpha-player").apply { start() }

    /** The thread the player is driven on. */
    val handler: Handler? = Handler(thread.looper) { message -> handle(message); true }

    private val main = Handler(Looper.getMainLooper())

    init {
        sendMessage(obtainMessage(INIT, null))
    }

    /** Plays a PLAY command's data source. */
    fun start(command: Message) = sendMessage(command)

    fun sendMessage(message: Message) {
        handler?.sendMessage(Message.obtain(handler, message.what, message.obj))
    }

    fun release() = sendMessage(obtainMessage(RELEASE, null))

    private fun handle(message: Message) {
        when (message.what) {
            INIT -> {
                player.initMediaPlayer()
                player.setOnCompletionListener { main.post { alphaVideoView.visibility = android.view.View.GONE; playerAction?.endAction() } }
            }
            PLAY -> (message.obj as? VideoDataSource)?.let {
                player.reset()
                player.setDataSource(it.baseDir + it.portraitPath)
                player.setLooping(it.isLooping)
                player.prepareAsync()
            }
            RELEASE -> {
                player.release()
                thread.quitSafely()
            }
        }
    }

    companion object {
        const val INIT = 1
        const val PLAY = 2
        const val RELEASE = 7

        @JvmStatic
        fun obtainMessage(what: Int, obj: Any?): Message = Message.obtain(null, what, obj)

        @JvmStatic
        fun command(what: Int, obj: Any?): Message = obtainMessage(what, obj)

        /** Tells of a failed start. */
        @JvmStatic
        fun fail(controller: PlayerController, played: Boolean, reason: String) {
            Log.w("PlayerController", "play failed (played=$played): $reason")
        }
    }
}
