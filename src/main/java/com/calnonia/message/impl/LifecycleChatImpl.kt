/*
 * Adapts a MessageActivity into a chat view: context, lifecycle owner and coroutine scope are read
 * from the activity as host, while the reader and sender come from two abstract factories that
 * subclasses supply and that receive this view. Both are built lazily, so each factory runs at
 * most once per instance, on first use.
 */
package com.calnonia.message.impl

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.calnonia.main.utils.ContactBaseView
import com.calnonia.main.utils.EmojiCallback
import com.calnonia.message.MessageActivity
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.CoroutineScope
import pe.HostActivity

abstract class LifecycleChatImpl(lifecycleOwner: MessageActivity) : ContactBaseView {

    val host: HostActivity = lifecycleOwner

    /**
     * Built on the first getController call; until then the reader factory is not invoked.
     */
    private val _read by lazy { readerInitializer(this)}

    abstract fun senderInitializer(user: ContactBaseView): ChatSenderBase

    abstract fun readerInitializer(user: ContactBaseView): EmojiCallback

    final override fun getController(): EmojiCallback = _read

    /**
     * Reached only through sender, whose own lazy wrapper defers this one further.
     */
    private val _sender by lazy { senderInitializer(this) }

    init {
        // react to the owner's destruction
        UiUtils.instance.runOnOwnerEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY) {}
    }

    /**
     * Null whenever the host reports no lifecycle owner.
     */
    final override fun getLifecycleScope(): CoroutineScope? = host.getLifecycleOwner()?.lifecycleScope

    /**
     * Taken from the login session, so it is the signed-in user's id.
     */
    final override fun getContactId(): Long = LoginSessionStore.getUserId()

    final override fun getLifecycleOwner(): LifecycleOwner? = host.getLifecycleOwner()

    final override fun getContext(): Context? = host.getContext()

    final override fun onSendMessageResult(action: Boolean, result: BaseResponse<*>?, param: SendMessageRequest?) {
        
    }

    final override fun onEvent(first: Int, second: Int, arguments: Array<Any?>) {

    }

    /** The chat's sender, created on first use. */
    val sender: Lazy<ChatSenderBase> = lazy { _sender }

    /** The chat's reader, which queues and merges its messages. */
    val messageQueue: SingleChatPresenter get() = controller as SingleChatPresenter
}
