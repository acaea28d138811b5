package com.calnonia.message.impl

import com.calnonia.main.model.MessageContent
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SendMessageContinuation(
    private val sender: SingleChatSender,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {
    /**
     * Uses the caller's context so the resumed work runs under the caller's dispatcher and job.
     */
    override val context: CoroutineContext = completion.context
    var label: Int = 0
    var result: Any? = null

    // Runs the state machine again and passes its outcome on to the caller once it stops suspending
    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result)
            // COROUTINE_SUSPENDED means the machine parked again, so completion waits for a later
            // resumeWith call instead of being resumed now.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the call as a resumption of this continuation
        this.label = label or Int.MIN_VALUE
        return (sender::innerSendMessage as (Int, MessageContent?, Continuation<Any?>) -> Any?)(0, null, this)
    }
}
