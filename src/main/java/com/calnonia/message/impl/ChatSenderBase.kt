package com.calnonia.message.impl

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.R
import com.calnonia.main.http.upload.FileCall
import com.calnonia.main.http.upload.VoiceUploadType
import com.calnonia.main.model.AudioContent
import com.calnonia.main.model.ImageContent
import com.calnonia.main.model.MessageContent
import com.calnonia.main.model.SendMessageResponse
import com.calnonia.main.model.TextContent
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.EmptyMarker
import com.calnonia.main.utils.SimpleImageUpload
import com.vallelia.common.util.ToastUtils2 as ToastUtils
import com.vallelia.common.util.bean.RecordAudioInfo
import contract.ImageUploadService
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class ChatSenderBase(chat: ContactFullView) : EmptyMarker {

    val chatHost = chat

    var state = 0

    val reporter = CompositeMessageListener(this)

    abstract fun getSenderStatus(): Int?

    open suspend fun sendMessage(
        biz: Int,
        content: MessageContent
    ): SendMessageResponse? = innerSendMessage(biz, content)

    /** Sends content as a message of the given type; null when the send failed. */
    abstract suspend fun innerSendMessage(messageType: Int, inner: MessageContent): SendMessageResponse?

    /** The sender's state, by its other name. */
    var senderState: Int
        get() = state
        set(value) {
            state = value
        }

    private val imageUpload: ImageUploadService by lazy { SimpleImageUpload() }

    open suspend fun sendText(content: String?): Boolean {
        // A null status from getSenderStatus aborts the send before anything is reported or sent.
        getSenderStatus() ?: return false
        LogUtils.w("getHolderSender", "content = $content")
        if (content.isNullOrBlank()) return false
        // Text over 300 characters is rejected. Without a context no toast is shown, but false is
        // still returned.
        if (content.length > 300) {
            chatHost.getContext()?.getString(R.string.text_max_tip)?.let {
                ToastUtils.show(it, chatHost.getContext())
            }
            return false
        }
        // [send time, text, response]
        val items = mutableListOf<Any?>(System.currentTimeMillis(), content, 0)
        // One items list is reported twice: first with 0 in the response slot, then with the send
        // result, so listeners see both stages of the same send.
        reporter.onEvent(1, 0, items.toTypedArray())
        //build
        val messageContent = MessageContent(
            textContent = TextContent(content)
        )
        //remote
        val status = sendMessage(1, messageContent)
        items[2] = status
        reporter.onEvent(1, 2, items.toTypedArray())

        // A null response from sendMessage counts as a failed send.
        return status != null;
    }

    fun sendAudio(audio: Any?): Boolean {
        getSenderStatus() ?: return false
        if (state == 0) TODO("请一定要调用 checkSenderEnvironment() ?: return false")
        //report
        val items = mutableListOf<Any?>(audio)
        reporter.onEvent(3, 0, items.toTypedArray())
        //upload audio
        if (audio !is RecordAudioInfo) return true;
        // The upload runs asynchronously. True is returned before the url arrives, and step 1 is
        // reported from the callback.
        FileCall.upload(VoiceUploadType.VOICE, audio.outputPath) { response ->
            val url = response.takeIf { it.dmError == 0 }?.url
            items += url
            reporter.onEvent(3, 1, items.toTypedArray())
            // Once uploaded, the voice is sent as a message of its url and length in seconds.
            if (!url.isNullOrEmpty()) chatHost.getLifecycleScope()?.launch {
                items += sendMessage(3, MessageContent(audioContent = AudioContent(url, audio.duration / 1000)))
                reporter.onEvent(3, 2, items.toTypedArray())
            }
        }
        return true;
    }

    /**
     * Uploads the image and sends it as a message in the chat's coroutine scope.
     */
    fun sendImage(path: String?): Boolean {
        //acquire
        getSenderStatus() ?: return false
        if (state == 0) TODO("请一定要调用 checkSenderEnvironment() ?: return false")
        val scope = chatHost.getLifecycleScope()
        // Without a lifecycle scope nothing is launched, yet true is still returned.
        // [shown path, local path, url, response], as the pending image is found by its local path.
        scope?.launch { innerSendImage(path, mutableListOf<Any?>(path, path)) }
        return true;
    }

    /**
     * Shows the image as pending, uploads it, reports the resulting url and, if there is one, sends it as an image message.
     * Returns whether the upload produced a url.
     */
    private suspend fun innerSendImage(path: String?, prepare: MutableList<Any?>): Boolean {
        reporter.onEvent(2, 0, prepare.toTypedArray())
        // Suspends until the upload callback fires. A second resume of the same continuation
        // throws IllegalStateException.
        val resultUrl = suspendCancellableCoroutine<String?> { coroutine ->
            (imageUpload as SimpleImageUpload).uploadImage(path) {
                coroutine.resume(it)
            }
        }
        prepare += resultUrl
        reporter.onEvent(2, 1, prepare.toTypedArray())
        // On a null or empty url, only step 1 is reported and no message is sent.
        if (!resultUrl.isNullOrEmpty()) {
            val message = MessageContent(
                imageContent = ImageContent(resultUrl, 0, 0)
            )
            val status = sendMessage(2, message)
            prepare += status
            reporter.onEvent(2, 2, prepare.toTypedArray())
        }
        return !resultUrl.isNullOrEmpty()
    }

}
