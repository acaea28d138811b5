/*
 * Builds the next message state as a copy of the one held in the shared ref rather than from the
 * state passed in, and logs it with a warning before returning it.
 */
package com.calnonia.message

import kotlin.jvm.internal.Ref

internal class MessageActivityBindContentViewCoroutine2UpdateState(
    private val updateMessageState: Ref.ObjectRef<MessageActivityState>
) : Function1<MessageActivityState, MessageActivityState> {
    override fun invoke(msgState: MessageActivityState): MessageActivityState {
        val messageState = updateMessageState.element.copy()
        com.google.android.gms.internal.play_billing.LogUtils.w("updateMessageState", "messageInfo = $messageState")
        return messageState
    }
}
