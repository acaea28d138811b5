/*
 * Applies a fetched user detail to the shared contact, then records a message state carrying a
 * copy of that contact under "message_state_key".
 */
package com.calnonia.message

import com.calnonia.main.model.Contact
import com.calnonia.user.UserDetail
import com.vallelia.common.network.BaseResponse
import kotlin.jvm.internal.Ref

internal class MessageActivityBindContentViewCoroutine2ContactCallback(
    private val contactRef: Ref.ObjectRef<Contact>,
    private val activity: MessageActivity
) : Function1<BaseResponse<UserDetail>, Unit> {
    /**
     * If the response data is null, nick, portrait and head frame all become null; a null contact
     * or peer user stays as it is.
     */
    override fun invoke(baseResp: BaseResponse<UserDetail>) {
        // Refresh the peer user's profile from the fetched detail, then store the state on the UI thread
        contactRef.element?.let { contact ->
            contact.peerUser = contact.peerUser?.copy(
                nick = baseResp.data?.nick,
                portrait = baseResp.data?.portrait,
                headFrame = baseResp.data?.headFrame
            )
        }
        activity.runOnUiThread {
            activity.viewModel.savedState?.put("message_state_key", (activity.chat.stateStore.get() as MessageActivityState).copy(contactRef.element?.copy()))
        }
    }
}
